// Stand-in for the outlined "set composite key hash" step of Compose's Layout (twin of c0.w_2.b) under the name layout.LayoutNodeUpdates.
package layout

import androidx.compose.runtime.Composer

object LayoutNodeUpdates {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = c0.w_2.b(hash, composer, value, setter)
}
