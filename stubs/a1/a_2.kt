// Stand-in for Compose's ComposableLambdaImpl under the renamed name a1.a_2: a real composable lambda around a block that may want the renamed types.
package a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Usable as real content (ComposeView.setContent, lazy list/grid item content, materializer): every call goes
 * through a real ComposableLambda, which hands the block the composer as s0.j_2 when the block's invoke takes one.
 */
class a_2(key: Int, @JvmField val block: Any, tracked: Boolean) : @Composable () -> Unit,
    Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?>, Drawer {
    private val lambda = composableLambdaInstance(key, tracked, Adapter(block))

    @Composable
    override fun invoke() {
        lambda.invoke(currentComposer, 0)
    }

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        lambda.invoke(p1, p2, composer, changed)

    /** The materializer call: updater, composer (real or renamed), changed bits. */
    fun d(updater: Any?, composer: Any?, changed: Int): Any? = invoke(updater, s0.real(composer), changed)

    override fun draw(updater: Any?, composer: Any?, changed: Int) {
        d(updater, composer, changed)
    }
}

/** Calls the block with the composer (and updater) in the types its invoke declares. */
@Suppress("UNCHECKED_CAST")
internal class Adapter(private val block: Any) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?> {
    private val renamed = block.javaClass.methods.any { m ->
        m.name == "invoke" && m.parameterTypes.any { it == s0.j_2::class.java }
    }

    private fun c(composer: Composer): Any = if (renamed) s0.j_2(composer) else composer

    private fun u(updater: Any?): Any? =
        if (!renamed && updater is app.sort.o2_2) SkippableUpdater<Any>(updater.composer.composer) else updater

    override fun invoke(composer: Composer, changed: Int): Any? =
        (block as Function2<Any?, Int, Any?>).invoke(c(composer), changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Int, Any?>).invoke(u(p1), c(composer), changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, c(composer), changed)
}
