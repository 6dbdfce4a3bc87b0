package style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifiers chained after this call draw inside the rounded corners.
 */
object ItemStyle {
    // Grid cells are clipped to rounded corners.
    fun applyTo(modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(8.dp))
}
