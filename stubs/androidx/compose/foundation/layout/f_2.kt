// Stand-in for Compose's size modifiers as androidx.compose.foundation.layout.f_2 (c fillMaxSize, f fillMaxWidth, l size, o width).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: e_2) = e_2(c(modifier.m))

    @JvmStatic
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun f(modifier: e_2) = e_2(f(modifier.m))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(modifier: e_2, size: Float) = e_2(l(modifier.m, size))

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun o(modifier: e_2, width: Float) = e_2(o(modifier.m, width))
}
