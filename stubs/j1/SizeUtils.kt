// Stand-in for Compose's Size (packed form) as j1.SizeUtils: hands on to the real Size.
package j1

import androidx.compose.ui.geometry.Size

object SizeUtils {
    @JvmStatic
    fun getWidth(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun getHeight(packed: Long): Float = Size(packed).height
}
