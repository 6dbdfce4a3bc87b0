/*
 * Retries loading with loadingState raised around the attempt. If NetworkUtil.isConnected reports
 * a connection, it reloads through loadingHandler (skipped when that is null) and notifies the
 * listener; otherwise it shows the offline view. Unlike RefreshAction, there is no enable check
 * and no fallback for existing items.
 */
package app.category.compose

import androidx.compose.runtime.MutableState
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import network.NetworkUtil

class RetryAction(
    val categoryView: AMSCategoryComposeView,
    val loadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loadingState.value = true

        val view = categoryView
        val context = view.viewContext!!

        if (NetworkUtil.isConnected(context)) {
            view.loadingHandler?.let { view.reload(it) }
            view.listener?.onRefresh()
        } else {
            view.showOfflineView()
        }

        loadingState.value = false
    }
}
