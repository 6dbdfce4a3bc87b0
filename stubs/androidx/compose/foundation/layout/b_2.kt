// Stand-in for Compose's Modifier.aspectRatio as androidx.compose.foundation.layout.b_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
