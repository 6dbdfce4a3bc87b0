// Stand-in for Compose's RowScope.weight (fill = true) as c0.f1_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object f1_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }
}
