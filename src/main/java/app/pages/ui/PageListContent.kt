/*
 * Builds the rows of a lazy list from pageListView.pageItems, drawing each one through the view's
 * renderItem.
 */
package app.pages.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PageListContent(
    private val pageListView: AMSPageListComposeView,
    private val topModifier: Ref.ObjectRef<Modifier>,
    private val bottomModifier: Ref.ObjectRef<Modifier>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // One row per item of the view's current list, unkeyed like the paged rows.
        val items = pageListView.pageItems
        // The list is read once per call, but the modifier refs are read as each row composes, so
        // modifiers set after construction still apply.
        p1.items(items.size) { index ->
            pageListView.renderItem(items[index], topModifier.element, bottomModifier.element, currentComposer, 0)
        }
    }
}
