// Stand-in for Compose's RowScope.weight (fill = true) as c0.f1_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

object f1_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight, true) }

    @JvmStatic
    fun a(modifier: e_2, weight: Float): e_2 = e_2(a(modifier.m, weight))
}
