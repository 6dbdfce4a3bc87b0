/*
 * Replays one AMSCategoryComposeView.categoryList call with the stored view, items and uiState,
 * passing changedFlags or 1. The incoming changed value is unused.
 */
package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryListContent(
    val categoryView: AMSCategoryComposeView,
    val items: List<PageListItem>,
    val uiState: PageLoadingHandler,
    val changedFlags: Int
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, changed: Int) {
        AMSCategoryComposeView.categoryList(categoryView, items, uiState, composer, changedFlags or 1)
    }
}
