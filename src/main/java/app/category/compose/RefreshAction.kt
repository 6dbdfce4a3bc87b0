/*
 * Refreshes the category view only while categoryState.isRefreshEnabled is true; otherwise only
 * the log line runs. When enabled, it raises loadingState and treats the active network as online
 * only if it has Wi-Fi or cellular transport. It then reloads and notifies, only notifies, or
 * shows the offline view, and lowers loadingState before returning.
 */
package app.category.compose

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class RefreshAction(
    val categoryState: PageLoadingHandler,
    val categoryView: AMSCategoryComposeView,
    val items: List<PageListItem>,
    val loadingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Log.i("Base Library", "refresh")

        val state = categoryState
        if (state.isRefreshEnabled) {
            loadingState.value = true

            val context = categoryView.viewContext!!

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val isConnected: Boolean = run {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                // Counts as offline when there is no active network, when its capabilities are
                // null, or when they have neither Wi-Fi nor cellular transport.
                activeNetwork != null &&
                        connectivityManager.getNetworkCapabilities(activeNetwork)?.let { caps ->
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        } == true
            }

            // When online, reload(state) runs before onRefresh; a null listener skips only the
            // notification.
            if (isConnected) {
                categoryView.reload(state)
                categoryView.listener?.onRefresh()
            } else if (items.size > 0) {
                categoryView.listener?.onRefresh()
            } else {
                categoryView.showOfflineView()
            }

            loadingState.value = false
        }
    }
}
