// Stand-in for Compose Material's LocalColors / LocalContentColor in the package material: read through the real theme.
package material

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours of the enclosing MaterialTheme. */
object LocalColors {
    val current: Colors
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.colors
}

val LocalContentColor: ProvidableCompositionLocal<Color>
    get() = androidx.compose.material.LocalContentColor
