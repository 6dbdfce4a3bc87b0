/*
 * Runs as a no-argument function: logs the click, then hands the stored category to the view's
 * listener, and does nothing more when no listener is attached.
 */
package app.category.compose

import android.util.Log
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pages.ui.PageListItem

class CategoryArrowClickHandler(
    private val categoryView: AMSCategoryComposeView,
    private val category: PageListItem,
) : () -> Unit {
    override fun invoke() {
        Log.i("Base Library", "On Arrow Click")
        categoryView.listener?.onArrowClick(category)
    }
}
