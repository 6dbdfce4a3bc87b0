// Stand-in for Compose's packFloats / Offset(x, y) as vectors.Vectors.
package vectors

import androidx.compose.ui.geometry.Offset

object Vectors {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}
