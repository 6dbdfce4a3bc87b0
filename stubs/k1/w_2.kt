// Stand-in for Compose's Color.toArgb as k1.w_2.
package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object w_2 {
    @JvmStatic
    fun i(color: Long): Int = Color(color.toULong()).toArgb()
}
