/*
 * Calls AMSCategoryComposeView.onItemClick with its view and item; it is attached to the outer box
 * of the column-style cell.
 */
package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryItemTitleClick(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem
) : () -> Unit {
    override fun invoke() {
        AMSCategoryComposeView.onItemClick(categoryView, item)
    }
}
