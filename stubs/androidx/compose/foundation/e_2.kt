// Stand-in for Compose's Modifier.clickable(onClick) as androidx.compose.foundation.e_2.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun c(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
