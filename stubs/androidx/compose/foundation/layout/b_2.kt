// Stand-in for Compose's Modifier.aspectRatio as androidx.compose.foundation.layout.b_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @JvmStatic
    fun a(modifier: e_2, ratio: Float) = e_2(a(modifier.m, ratio))
}
