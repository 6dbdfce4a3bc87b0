// Stand-in for Compose's Composer as s0.j_2: wraps the real Composer, members under short names.
package s0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

class j_2(composer: Composer) : app.sort.ComposerImpl(composer) {
    fun h(value: Int): Boolean = composer.changed(value)
    fun t(): Boolean = composer.skipping
    fun x() = composer.skipToGroupEnd()
    fun e(key: Int) = composer.startReplaceableGroup(key)
    fun f(): Any? = composer.rememberedValue()
    fun B(value: Any?) = composer.updateRememberedValue(value)
    fun E() = composer.endReplaceableGroup()
    fun H(value: Any?): Boolean = composer.changed(value)
    fun C(): Int = composer.compoundKeyHash
    fun z(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun u(): Applier<*> = composer.applier
    fun s() = composer.startReusableNode()
    fun m(): Boolean = composer.inserting
    fun <T> w(factory: () -> T) = composer.createNode(factory)
    fun A() = composer.useNode()
    fun F() = composer.endNode()

    object a_2 {
        @JvmField
        val a: Any = Composer.Empty
    }
}

/** Runs a real composable with an explicitly given composer. */
@Suppress("UNCHECKED_CAST")
internal fun <R> explicit(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(composer, 1)

/** The real composer behind a real Composer or any of its wrappers. */
internal fun real(composer: Any?): Composer =
    if (composer is app.sort.Composer) composer.composer else composer as Composer
