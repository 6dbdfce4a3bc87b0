// Stand-in for Compose's Modifier.clip as ei.m_2.i.
package ei

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Shape

object m_2 {
    @JvmStatic
    fun i(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun i(modifier: e_2, shape: Shape) = e_2(i(modifier.m, shape))
}
