// Stand-in for the item content lambda of Compose's lazy layout (f0.RenderLambda): shows item index of the owner.
package f0

import androidx.compose.runtime.Composer

class RenderLambda(private val index: Int, private val owner: Owner, private val key: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = s0.explicit(composer) { owner.Item(index, key) }
}
