// Stand-in for Compose's rememberBoxMeasurePolicy (c) and the content-less Box (a) as c0.g_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object g_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        s0.explicit(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }

    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: s0.j_2): MeasurePolicy =
        c(alignment, propagateMinConstraints, composer.composer)

    /**
     * changed is ignored, unlike Compose's Box, which reads its changed bits to skip
     * recomposition.
     */
    @JvmStatic
    fun a(modifier: Modifier, composer: s0.j_2, changed: Int) = s0.explicit(composer.composer) { Box(modifier) }
}
