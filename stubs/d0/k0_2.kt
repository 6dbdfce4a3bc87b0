// Stand-in for Compose's LazyListState as d0.k0_2: wraps the real state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package d0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density

class k0_2(@JvmField val state: LazyListState) {
    /** The scroll machinery: the state itself scrolls (see h). */
    @JvmField
    val d: k0_2 = this

    val h_2: Density get() = state.density

    /** Animates the list to the block's item and offset. */
    suspend fun h(block: f0.f_2) = state.animateScrollToItem(block.index, block.offset)
}
