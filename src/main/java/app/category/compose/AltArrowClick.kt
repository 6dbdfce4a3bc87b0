package app.category.compose

import androidx.activity.v_2
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

/**
 * Click callback for the arrow of a category row that has children; only logs when the view has
 * no listener.
 */
class AltArrowClick(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        v_2.i("Base Library", "On Arrow Click")
        categoryView.listener?.onArrowClick(category)
    }
}
