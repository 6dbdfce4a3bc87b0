/*
 * Click action for a page block: it forwards the block to the view's detail listener and does
 * nothing when no listener is set.
 */
package app.pages.ui

import com.appmysite.baselibrary.custompages.AMSPageDetailView
import kotlin.jvm.internal.Lambda

class PageDetailSelectHandler(
    private val pageDetailView: AMSPageDetailView,
    private val block: PageBlock
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val callback = pageDetailView.detailListener ?: return
        callback.addPageItem(block)
    }

}
