// Stand-in for Compose's Modifier.background as androidx.compose.foundation.c_2.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object c_2 {
    /** background$default: bit 1 of mask set (or a null shape) keeps the default RectangleShape. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
        b(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
