// Stand-in for Compose's LazyGridScope as e0.m0_2: wraps the real scope.
package e0

import androidx.compose.foundation.lazy.grid.LazyGridScope

class m0_2(@JvmField val scope: LazyGridScope) {
    companion object {
        /** count cells; itemContent's block gets (LazyGridItemScope, index, composer, changed). */
        @JvmStatic
        fun c(scope: m0_2, count: Int, itemContent: a1.a_2) = scope.scope.items(count) { itemContent.item(this, it) }
    }
}
