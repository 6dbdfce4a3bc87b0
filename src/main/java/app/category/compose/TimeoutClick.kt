/*
 * Forwards a timeout click to the view's listener through onTimeOutClick, logging first; with a
 * null listener neither the log nor the call happens.
 */
package app.category.compose

import android.util.Log
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class TimeoutClick(
    val categoryView: AMSCategoryComposeView
) : () -> Unit {
    override fun invoke() {
        categoryView.listener?.let { callback ->
            Log.i("Base Library", "On Time Out clicked")
            callback.onTimeOutClick()
        }
    }
}
