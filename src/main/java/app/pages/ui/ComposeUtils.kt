@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.pages.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView

/**
 * The steps of Compose's Layout that the screens of this package call one by one: setting a node's
 * values and the skippable modifier update.
 */
object ComposeUtils {
    // Writes value into the node being emitted when inserting or when it changed.
    fun <T> set(composer: Composer, value: T, setter: ComposeUiNode.(T) -> Unit) {
        Updater<ComposeUiNode>(composer).set(value, setter)
    }

    fun SkippableUpdate(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
}

// The key hash and locals of the current composition, under the names the screens use.
val Composer.currentCompositeKeyHash: Int
    get() = compoundKeyHash

/**
 * The map set on each emitted node, so its children see the same locals.
 */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

// Scope modifiers that take the scope as receiver and the modifier as a parameter.
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/**
 * Both delegate to the scope's own align, and the receiver is needed because align exists only
 * inside the scope.
 */
fun ColumnScope.align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)

// Row content and screens given as composable-lambda objects.
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) {
    // Every row's content gets the lazy item scope as its first argument and changed flags 0.
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}

fun ComposeView.setContent(content: ComposableLambda) {
    // The content is invoked with changed flags 0 on each composition.
    setContent { content.invoke(currentComposer, 0) }
}
