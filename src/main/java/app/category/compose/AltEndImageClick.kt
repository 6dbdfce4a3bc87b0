package app.category.compose

import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class AltEndImageClick(
    val categoryView: AMSCategoryComposeView,
    val item: PageListItem
) : () -> Unit {
    override fun invoke() {
        // Same onItemClick call as CategoryItemClick; it is set on the image at the end of the alt row.
        AMSCategoryComposeView.onItemClick(categoryView, item)
    }
}
