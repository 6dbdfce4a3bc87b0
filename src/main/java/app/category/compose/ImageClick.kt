package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class ImageClick(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem
) : () -> Unit {
    override fun invoke() {
        // Same onItemClick call as CategoryItemClick; it is set on the image of the default row.
        AMSCategoryComposeView.onItemClick(categoryView, item)
    }
}
