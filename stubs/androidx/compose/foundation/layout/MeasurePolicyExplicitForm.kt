// Stand-in for the explicit-composer call form of Compose's internal rememberBoxMeasurePolicy/columnMeasurePolicy; hands on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

@Suppress("UNCHECKED_CAST")
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
    // The changed bits are fixed at 0 here instead of coming from the caller.
    return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer
): MeasurePolicy {
    val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
    return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, 0)
}
