// Stand-in for Compose's Color (colours packed in Longs) as k1.u_2 (c = Black, g = Transparent).
package k1

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField val c: Long = Color.Black.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** The colour with the given alpha. */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
