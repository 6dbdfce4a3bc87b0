/*
 * Implements ViewBinding over a FrameLayout root that holds an AMSPageListComposeView; getRoot
 * returns that root.
 */
package databinding

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.appmysite.baselibrary.custompages.AMSPageListComposeView

// Binding of fragment_page_list_compose.xml.
class PageListBinding(private val rootView: FrameLayout, @JvmField val pageListView: AMSPageListComposeView) :
    ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
