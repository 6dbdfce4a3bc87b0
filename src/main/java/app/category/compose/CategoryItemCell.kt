/*
 * Replays one AMSCategoryComposeView.categoryItem call with the stored view, item and modifier,
 * passing changedFlags with bit 1 set (6 becomes 7, 7 stays 7). The changed argument is ignored.
 */
package app.category.compose

import androidx.compose.ui.Modifier
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryItemCell(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem,
    val modifier: Modifier,
    val changedFlags: Int
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, changed: Int) {
        AMSCategoryComposeView.categoryItem(categoryView, item, modifier, composer, changedFlags or 1)
    }
}
