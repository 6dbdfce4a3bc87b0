// Stand-in for Compose's Offset helpers (packed form) as j1.OffsetUtils: hands on to the real Offset.
package j1

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmField
    val ZERO: Long = Offset.Zero.packedValue

    @JvmStatic
    fun getX(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = Offset(packed).y

    @JvmStatic
    fun minus(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue
}
