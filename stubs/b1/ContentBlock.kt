// Stand-in for Compose's SaveableStateHolder.SaveableStateProvider as b1.ContentBlock.
package b1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

class ContentBlock(@JvmField val holder: SaveableStateHolder) {
    /** Shows content under key, keeping its saveable state while the key stays. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(key: Any, content: Any, composer: app.sort.ComposerImpl, changed: Int) =
        s0.explicit(composer.composer) { holder.SaveableStateProvider(key, content as @Composable () -> Unit) }
}
