// Stand-in for Compose's createCompositionCoroutineScope as app.sort.l0_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.sort

import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object l0_2 {
    /**
     * Always uses EmptyCoroutineContext; the real function takes the context from its caller.
     */
    @JvmStatic
    fun f(composer: androidx.compose.runtime.Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
}
