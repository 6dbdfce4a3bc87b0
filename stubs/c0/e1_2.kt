// Stand-in for Compose's rowMeasurePolicy as c0.e1_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object e1_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: s0.j_2): MeasurePolicy =
        s0.explicit(composer.composer) { rowMeasurePolicy(arrangement, alignment) }
}
