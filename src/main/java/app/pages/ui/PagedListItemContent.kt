/*
 * Renders one lazy list row. It looks up the entry at the row index in the paged state and falls
 * back to a default PageListItem when none is loaded. The entry goes to the view's renderItem
 * together with the current top and bottom modifiers.
 */
package app.pages.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import pagingcompose.PageListState

class PagedListItemContent(
    private val pageListState: PageListState<PageListItem>,
    private val pageListView: AMSPageListComposeView,
    private val topModifier: Ref.ObjectRef<Modifier>,
    private val bottomModifier: Ref.ObjectRef<Modifier>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var dirty = p4
        // When these bits of p4 are clear, the composer's own changed(p2) check is merged into
        // dirty.
        if ((p4 and 0x70) == 0) {
            dirty = p4 or (if (p3.changed(p2)) 32 else 16)
        }
        // The row is left as it was only when the masked dirty value matches 144 and the composer
        // is skipping.
        if ((dirty and 0x2d1) == 144 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            val pageItem = pageListState.get(p2)
            // A null entry is replaced by a blank PageListItem so the row still renders.
            val item = pageItem ?: PageListItem()
            pageListView.renderItem(item, topModifier.element, bottomModifier.element, p3, 4104)
        }
    }
}
