// Stand-in for the explicit-composer (packed colours, $default mask) call form of Compose's PullRefreshIndicator; hands on to the real one.
package androidx.compose.material.pullrefresh

import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Colours come packed (Color.value); bits 8, 16 and 32 of default select the default background,
 * content colour and scale.
 */
fun PullRefreshIndicator(
    refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long,
    scale: Boolean, composer: Composer, changed: Int, default: Int
) {
    val indicator: @Composable () -> Unit = {
        val background = if ((default and 8) != 0) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        val content = if ((default and 16) != 0) contentColorFor(background) else Color(contentColor.toULong())
        PullRefreshIndicator(refreshing, state, modifier, background, content, (default and 32) == 0 && scale)
    }
    @Suppress("UNCHECKED_CAST")
    (indicator as (Composer, Int) -> Unit).invoke(composer, 1)
}
