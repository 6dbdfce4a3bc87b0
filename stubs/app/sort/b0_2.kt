// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller as app.sort.b0_2.
package app.sort

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Remembered with its scope; cancels the scope when it leaves the composition. */
class b0_2(@JvmField val n: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = n.cancel()

    override fun onAbandoned() = n.cancel()
}
