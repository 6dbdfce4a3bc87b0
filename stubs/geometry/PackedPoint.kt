// Stand-in for Compose's Offset in packed form as geometry.PackedPoint: hands on to the real Offset.
package geometry

import androidx.compose.ui.geometry.Offset

class PackedPoint(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun x(packed: Long): Float = Offset(packed).x

        @JvmStatic
        fun y(packed: Long): Float = Offset(packed).y

        @JvmStatic
        fun plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }
}
