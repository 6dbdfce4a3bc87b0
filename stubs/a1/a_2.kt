// Stand-in for Compose's ComposableLambdaImpl as a1.a_2: a real composable lambda around a block that may want the wrapper types.
package a1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * Usable as real content (ComposeView.setContent, and through item(scope, index) as lazy list/grid item content): every
 * call goes through a real ComposableLambda, which hands the block the composer as s0.j_2 when the block's invoke takes one.
 */
class a_2(private val key: Int, @JvmField val block: Any, private val tracked: Boolean) : @Composable () -> Unit, Drawer {
    /** One real lambda per arity used (2 content, 3 materializer, 4 item), as the runtime checks the block's arity. */
    private val lambdas = arrayOfNulls<ComposableLambda>(5)

    /**
     * Each arity's lambda is built once from the block given at construction, and this stub cannot
     * replace the block, unlike the update of ComposableLambdaImpl.
     */
    private fun lambda(arity: Int): ComposableLambda =
        lambdas[arity] ?: composableLambdaInstance(key, tracked, Adapter(block, arity)).also { lambdas[arity] = it }

    @Composable
    override fun invoke() {
        lambda(2).invoke(currentComposer, 0)
    }

    /** The JVM bridge of (Composer, Int) -> Unit that the compiler leaves out for a class implementing a composable type. */
    fun invoke(composer: Any?, changed: Any?): Any? = lambda(2).invoke(composer as Composer, changed as Int)

    /** Item content: the block gets (scope, index, composer, changed). */
    @Composable
    fun item(scope: Any?, index: Int) {
        lambda(4).invoke(scope, index, currentComposer, 0)
    }

    /** The materializer call: updater, composer (real or wrapped), changed bits. */
    fun d(updater: Any?, composer: Any?, changed: Int): Any? = lambda(3).invoke(updater, s0.real(composer), changed)

    override fun draw(updater: Any?, composer: Any?, changed: Int) {
        d(updater, composer, changed)
    }
}

/** Calls the block with the composer (and updater) in the types its invoke declares; reports the arity it is used with. */
@Suppress("UNCHECKED_CAST")
internal class Adapter(private val block: Any, override val arity: Int) : FunctionBase<Any?>, Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>, Function4<Any?, Any?, Composer, Int, Any?> {
    private val wrapped = block.javaClass.methods.any { m ->
        m.name == "invoke" && m.parameterTypes.any { it == s0.j_2::class.java }
    }

    private fun c(composer: Composer): Any = if (wrapped) s0.j_2(composer) else composer

    private fun u(updater: Any?): Any? =
        if (!wrapped && updater is app.sort.o2_2) SkippableUpdater<Any>(updater.composer.composer) else updater

    override fun invoke(composer: Composer, changed: Int): Any? =
        if (block is ComposableLambda) block.invoke(composer, changed)
        else (block as Function2<Any?, Int, Any?>).invoke(c(composer), changed)

    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? =
        if (block is ComposableLambda) block.invoke(u(p1), composer, changed)
        else (block as Function3<Any?, Any?, Int, Any?>).invoke(u(p1), c(composer), changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
        if (block is ComposableLambda) block.invoke(p1, p2, composer, changed)
        else (block as Function4<Any?, Any?, Any?, Int, Any?>).invoke(p1, p2, c(composer), changed)
}
