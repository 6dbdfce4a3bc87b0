/*
 * Passes items.size, null, d0.h0_2.n and a TagItemContent wrapped by a1.a_2 to scope.a. On every
 * invocation it then logs and sends "Normal view" to tagView.logMessage.
 */
package app.category.compose

import android.util.Log
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagLazyColumnBuilder(
    val tagView: AMSTagComposeView,
    val items: List<PageListItem>
) : (d0.i0_2) -> Unit {
    override fun invoke(scope: d0.i0_2) {
        val size = items.size
        val itemContent = TagItemContent(tagView, items)
        val content = a1.a_2(449071728, itemContent, true)
        scope.a(size, null, d0.h0_2.n, content)
        Log.i("Base Library", "In Normal View")
        tagView.logMessage("Normal view")
    }
}
