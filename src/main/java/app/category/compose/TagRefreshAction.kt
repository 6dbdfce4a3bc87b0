/*
 * Pull-to-refresh action. It raises the loading flag and decides whether a refresh may run. It
 * then either hides the error view, shows loading and asks the listener to refresh, or shows the
 * no-internet error. On every path it clears the flag before returning.
 */
package app.category.compose

import android.view.View
import androidx.compose.runtime.MutableState
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import messages.AppMessages
import common.AppSettings

class TagRefreshAction(
    private val tagView: AMSTagComposeView,
    private val loadingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true
        AppSettings.log("refresh")
        loadingState.value = true
        val listener = tagView.listener
        // The network is checked when there is no listener or the listener disallows offline
        // refresh; only a listener that allows it skips the check.
        if (if (listener != null) !listener.isOfflineRefreshAllowed() else true) {
            // Without the listener's permission a refresh needs a connection
            if (AppSettings.isNetworkAvailable(tagView.viewContext!!)) {
                tagView.errorView?.visibility = View.GONE
                tagView.showLoading(true)
                tagView.listener?.onRefresh()
            } else {
                tagView.showError(AppMessages.noInternetText(), true)
            }
        } else {
            tagView.errorView?.visibility = View.GONE
            tagView.showLoading(true)
            tagView.listener?.onRefresh()
        }
        // This runs after both branches, including the no-internet error path.
        loadingState.value = false
    }
}
