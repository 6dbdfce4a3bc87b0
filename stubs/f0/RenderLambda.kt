// Stand-in for the item content lambda of Compose's lazy layout (f0.RenderLambda): shows item index of the owner.
package f0

import androidx.compose.runtime.Composable

class RenderLambda(private val index: Int, private val owner: Owner, private val key: Any) : @Composable () -> Unit {
    @Composable
    override fun invoke() = owner.Item(index, key)
}
