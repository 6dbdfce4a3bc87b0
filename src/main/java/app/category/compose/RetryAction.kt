package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import network.NetworkUtil
import app.sort.h1_2

class RetryAction(
    val categoryView: AMSCategoryComposeView,
    val loadingState: h1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag goes true here and back to false at the end, both within this call.
        loadingState.setValue(true)

        val view = categoryView
        // A null viewContext throws here and leaves loadingState true.
        val context = view.viewContext!!

        if (NetworkUtil.isConnected(context)) {
            // Reload needs a loadingHandler, but onRefresh is still called without one.
            view.loadingHandler?.let { view.reload(it) }
            view.listener?.onRefresh()
        } else {
            view.showOfflineView()
        }

        loadingState.setValue(false)
    }
}
