/*
 * No-argument callback that passes its stored view and category to the static
 * AMSCategoryComposeView.onCategoryClick each time it runs.
 */
package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pages.ui.PageListItem

class CategoryLoadAction(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        AMSCategoryComposeView.onCategoryClick(categoryView, category)
    }
}
