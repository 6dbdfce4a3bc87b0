/*
 * Pull-to-refresh action for the paged list, active only when refresh is allowed. It raises the
 * loading flag, then reloads pages and the paging source if connected or shows the offline state
 * if not, then lowers the flag.
 */
package app.pages.ui

import androidx.compose.runtime.MutableState
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import pagingcompose.PageListState
import common.AppSettings

class PagedListRefreshAction(
    private val pageListView: AMSPageListComposeView,
    private val pageListState: PageListState<PageListItem>,
    private val loadingState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (!pageListView.canRefresh) return
        AppSettings.log("refresh1")
        loadingState.value = true
        // pageContext must be non-null here, or the !! throws.
        if (AppSettings.isConnected(pageListView.pageContext!!)) {
            pageListView.loadPages()
            // The paging refresh and loader reload run only when a loader exists, while loadPages
            // runs either way.
            if (pageListView.pageLoader != null) {
                pageListState.differ.refresh()
                pageListView.pageLoader!!.reload()
            }
        } else {
            pageListView.showOfflineState()
        }
        // Reset on both branches within the same call, so the flag is true only while invoke runs.
        loadingState.value = false
    }
}
