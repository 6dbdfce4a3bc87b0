// Stand-in for the Compose 1.5-1.7 parameter order of Modifier.clickable(enabled, onClickLabel, role, onClick) that the code calls positionally; hands on to the real one.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

fun Modifier.clickable(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClickLabel = onClickLabel, role = role, interactionSource = null, onClick = onClick)
