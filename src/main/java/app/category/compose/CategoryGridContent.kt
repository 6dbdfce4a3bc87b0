/*
 * Replays one AMSCategoryComposeView.categoryGrid call with the stored view, items and uiState,
 * passing changedFlags or 1 (4 becomes 5, 5 stays 5); the changed value it receives is not read.
 */
package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryGridContent(
    val categoryView: AMSCategoryComposeView,
    val items: List<PageListItem>,
    val uiState: PageLoadingHandler,
    val changedFlags: Int
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, changed: Int) {
        AMSCategoryComposeView.categoryGrid(categoryView, items, uiState, composer, changedFlags or 1)
    }
}
