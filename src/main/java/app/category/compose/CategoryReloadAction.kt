/*
 * Deferred call that sends the captured view and category through
 * AMSCategoryComposeView.onCategoryClick, with the same pair used on every run.
 */
package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pages.ui.PageListItem

class CategoryReloadAction(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        AMSCategoryComposeView.onCategoryClick(categoryView, category)
    }
}
