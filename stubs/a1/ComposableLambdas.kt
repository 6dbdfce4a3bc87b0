// Stand-in for Compose's ComposableLambdaKt.composableLambda as a1.ComposableLambdas.
package a1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    /**
     * Tracked is always true here; the real composableLambda takes it from the caller.
     */
    @JvmStatic
    fun composableLambda(composer: app.sort.ComposerImpl, key: Int, block: Any): ComposableLambda =
        composableLambda(composer.composer, key, true, block)
}
