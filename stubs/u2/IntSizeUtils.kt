// Stand-in for Compose's IntSize (packed form) as u2.IntSizeUtils: hands on to the real IntSize.
package u2

import androidx.compose.ui.unit.IntSize

object IntSizeUtils {
    @JvmStatic
    fun getHeight(packed: Long): Int = IntSize(packed).height
}
