package style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.dp

object ItemStyle {
    // Grid cells are clipped to rounded corners.
    fun applyTo(modifier: e_2): e_2 = e_2(modifier.m.clip(RoundedCornerShape(8.dp)))
}
