// Stand-in for Compose's LazyListScope as d0.i0_2: wraps the real scope.
package d0

import androidx.compose.foundation.lazy.LazyListScope

class i0_2(@JvmField val scope: LazyListScope) {
    /** count items; itemContent's block gets (LazyItemScope, index, composer, changed). */
    fun a(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: a1.a_2) =
        scope.items(count, key, contentType) { itemContent.item(this, it) }
}
