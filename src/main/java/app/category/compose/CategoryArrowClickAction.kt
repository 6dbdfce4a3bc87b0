/*
 * Callback that, when run, logs the arrow click and passes its stored category to the category
 * view's listener, if one is set.
 */
package app.category.compose

import android.util.Log
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pages.ui.PageListItem

class CategoryArrowClickAction(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        Log.i("Base Library", "On Arrow Click")
        categoryView.listener?.onArrowClick(category)
    }
}
