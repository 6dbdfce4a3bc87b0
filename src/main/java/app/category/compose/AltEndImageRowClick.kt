package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class AltEndImageRowClick(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem
) : () -> Unit {
    override fun invoke() {
        // Same onItemClick call as CategoryItemClick; it is set on the whole alt row that has its image at the end.
        AMSCategoryComposeView.onItemClick(categoryView, item)
    }
}
