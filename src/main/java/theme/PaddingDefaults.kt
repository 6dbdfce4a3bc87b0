package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Uses the same 8 dp radius as the grid cell clip in ItemStyle.
 */
object PaddingDefaults {
    // Shape of a page detail row's background.
    fun shape(): Shape = RoundedCornerShape(8.dp)
}
