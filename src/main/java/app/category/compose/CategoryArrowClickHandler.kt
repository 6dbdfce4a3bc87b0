package app.category.compose

import androidx.activity.v_2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pages.ui.PageListItem

/**
 * Same arrow-click behaviour as the other arrow action: logs, then notifies the listener if one is
 * set.
 */
class CategoryArrowClickHandler(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        v_2.i("Base Library", "On Arrow Click")
        categoryView.listener?.onArrowClick(category)
    }
}
