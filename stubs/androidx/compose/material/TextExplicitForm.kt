// Stand-in for the explicit-composer call form of Compose Material's Text; hands on to the real one.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Takes only four of Text's parameters; every other one keeps the real function's default.
 */
@Suppress("UNCHECKED_CAST")
fun Text(text: String, modifier: Modifier, color: Color, style: TextStyle, composer: Composer) {
    val content: @Composable () -> Unit = { Text(text = text, modifier = modifier, color = color, style = style) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Suppress("UNCHECKED_CAST")
fun Text(text: String, modifier: Modifier, maxLines: Int, style: TextStyle, composer: Composer) {
    val content: @Composable () -> Unit = { Text(text = text, modifier = modifier, maxLines = maxLines, style = style) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
