/*
 * Runs a pull-to-refresh of a page list: it reloads when connected and otherwise shows the offline
 * state, keeping loadingState true during the work.
 */
package app.pages.ui

import androidx.compose.runtime.MutableState
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import common.AppSettings

class PageListRefreshAction(
    private val pageListView: AMSPageListComposeView,
    private val loadingState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // When refresh is off, loadingState is left untouched.
        if (!pageListView.canRefresh) return
        AppSettings.log("refresh")
        loadingState.value = true
        // pageContext must be set by now; a null value throws here.
        if (AppSettings.isConnected(pageListView.pageContext!!)) {
            pageListView.loadPages()
            pageListView.pageLoader?.reload()
        } else {
            pageListView.showOfflineState()
        }
        // Reset as soon as the calls return, in either branch.
        loadingState.value = false
    }
}
