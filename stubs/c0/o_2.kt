// Stand-in for Compose's columnMeasurePolicy as c0.o_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object o_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: s0.j_2): MeasurePolicy =
        s0.explicit(composer.composer) { columnMeasurePolicy(arrangement, alignment) }
}
