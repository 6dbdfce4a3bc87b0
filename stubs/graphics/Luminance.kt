// Stand-in for Compose's Color.luminance() in the package graphics: hands on to the real function.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance as colorLuminance

fun Color.luminance(): Float = colorLuminance()
