package myapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.garvaro.android.network.APIData
import app.pages.ui.PageBlock
import com.appmysite.baselibrary.custompages.AMSPageDetailView

/**
 * One page (argument "pageId", looked up in APIData.pageList): its title and content blocks; a
 * tapped block's text is shown as a toast.
 */
class PageDetailFragment : TranslatableFragment(), AMSPageDetailView.Listener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = AMSPageDetailView(requireContext())
        view.detailListener = this
        // A missing argument or unknown id finds no page, and setPageDetail is then skipped.
        val page = APIData.getInstance().pageList[arguments?.getString("pageId")]
        if (page != null) {
            // A null title, content list or block value becomes an empty string instead of
            // failing.
            view.setPageDetail(page.title.orEmpty(), page.content.orEmpty().map { PageBlock(it.value.orEmpty()) })
        }
        return view
    }

    override fun addPageItem(block: PageBlock) {
        showTranslatedToast(block.title)
    }
}
