// Stand-in for Compose's RowScopeInstance as c0.h1_2 (b = align to the vertical centre).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class h1_2 private constructor() {
    fun b(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.align(Alignment.CenterVertically) }

    companion object {
        @JvmField
        val a = h1_2()
    }
}
