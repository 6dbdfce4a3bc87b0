// Stand-in for the scroll block of Compose's LazyListState.animateScrollToItem as f0.f_2.
package f0

import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation

/** The target of d0.k0_2.h: item index and pixel offset (the item-teleport count and density are not needed here). */
class f_2(
    @JvmField val index: Int,
    @JvmField val offset: Int,
    teleportCount: Int,
    scrollable: d0.k0_2,
    density: Density,
    continuation: Continuation<*>?,
)
