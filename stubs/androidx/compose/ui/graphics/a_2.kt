// Stand-in for Compose's graphicsLayer$default as androidx.compose.ui.graphics.a_2.b: hands on to the real graphicsLayer.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Bit i of [mask] set means parameter i of graphicsLayer keeps its default: 0 scaleX, 1 scaleY,
     * 2 alpha, 11 shape, 12 clip. The remaining parameters always keep their defaults here.
     */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            shape = if (mask and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and (1 shl 12) != 0) false else clip,
        )
}
