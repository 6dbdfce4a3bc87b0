/*
 * Root content for the page list. Unless the composer can skip, it passes the status bar height as
 * top padding into AMSPageListComposeView.renderList.
 */
package app.pages.ui

import androidx.compose.runtime.Composer
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import kotlin.jvm.internal.Lambda
import theme.ScreenMetrics

class PageListHost(
    private val pageListView: AMSPageListComposeView
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }

        val topPadding = ScreenMetrics.statusBarHeight()
        AMSPageListComposeView.renderList(pageListView, topPadding, true, p1, 560)
    }
}
