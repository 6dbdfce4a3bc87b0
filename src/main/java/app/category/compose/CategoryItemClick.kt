/*
 * Calls AMSCategoryComposeView.onItemClick with its view and item when invoked; the overlay-style
 * cell's outer box uses it.
 */
package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryItemClick(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem
) : () -> Unit {
    override fun invoke() {
        AMSCategoryComposeView.onItemClick(categoryView, item)
    }
}
