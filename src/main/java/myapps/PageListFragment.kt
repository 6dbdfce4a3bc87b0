/*
 * Shows a tree of published CMS pages, and lets the user step into child pages or open a page's
 * detail screen. At the top level, onViewCreated reads a saved pages value and loadPages asks
 * PageListViewModel for every page. The pagesResponse observer then builds PageListItem trees
 * through loadPagesFromJson, addPageAtLevel and linkChildPages. Nested levels are new instances of
 * this fragment that get their items and page map through the APIData singleton instead of loading
 * again. applyCmsSettings builds the listStyle that setPageList and showLoading use, so it runs
 * before any list is shown.
 */
package myapps

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.garvaro.android.R
import app.garvaro.android.network.APIData
import app.garvaro.android.network.response.GetAllPagesResponseList
import app.garvaro.android.network.response.settingsResponse.CMSSettings
import app.garvaro.android.network.response.settingsResponse.SettingsResponse
import app.garvaro.android.ui.activities.HomeActivity
import app.pages.ui.PageListController
import app.pages.ui.PageListItem
import app.pages.ui.PageListStyle
import app.splash.coroutines.PageListViewModel
import base.BaseMvpFragment
import base.BasePresenter
import colors.ColorGroup
import colors.ColorItem
import common.AdManager
import common.AppSettings
import databinding.PageListBinding
import state.PagesState as ApiResult
import network.ApiService
import network.ServiceLocator
import presenter.SplashRepository
import util.ListUtils
import util.ScreenLayoutConfig

import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class PageListFragment : BaseMvpFragment(), PageListController {

    /**
     * Stays null on nested levels, so reload and onTimeout do nothing there.
     */
    private var pagesValue: String? = null
    private lateinit var adManager: AdManager
    private lateinit var adTopView: LinearLayout
    private lateinit var adBottomView: LinearLayout  // This is the bottom view

    /**
     * Items shown on a nested level; the field outlives the view, so a view rebuilt from the back
     * stack reuses it.
     */
    private var pageItems: List<PageListItem>? = null
    /**
     * Published pages keyed by id. After a load, this same map object is stored as APIData's
     * pageList, so later additions in selectPage show up in both.
     */
    private var pageList = HashMap<String, GetAllPagesResponseList>()
    private var allItems = ArrayList<PageListItem>()
    private var rootItems = ArrayList<PageListItem>()
    /**
     * Maps a depth to the items at that depth. addPageAtLevel fills it, linkChildPages reads it
     * from the deepest key down, and key 0 becomes rootItems.
     */
    private var itemsByLevel = HashMap<Int, ArrayList<PageListItem>>()
    private var listStyle: PageListStyle = PageListStyle()

    /**
     * Inflates the page-list layout and throws a NullPointerException that names the resource if
     * custAllPagesView is absent. The root view must be a FrameLayout, or the cast fails.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_page_list_compose, parent, false)
        val custAllPagesView: AMSPageListComposeView = ViewBindings.findChildViewById<AMSPageListComposeView>(view, R.id.custAllPagesView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.custAllPagesView)}")
        return PageListBinding(view as FrameLayout, custAllPagesView)
    }

    override fun createPresenter(): BasePresenter {
        // The presenter is built from the located ApiService plus the base class's db() and
        // pageSource().
        return SplashRepository(ServiceLocator.getService() as ApiService, db(),pageSource())
    }

    override fun onTimeout() {
        AppSettings.log("Time out")
        // A timeout retries the whole load, but only once pagesValue is set.
        reload()
    }

    override fun reload() {
        // Clears the view before loadPages shows loading again; nested levels, with a null
        // pagesValue, skip both.
        if (pagesValue != null) {
            (getBinding() as PageListBinding).pageListView.resetView()
            loadPages(pagesValue!!)
        }
    }

    override fun setTitleBarListener(button: AMSTitleBar.LeftButton) {
        AppSettings.log("Left button clicked")
        // Handling is passed to the base class's handleLeftButton with this fragment as context.
        handleLeftButton(button, this)
    }

    override fun openPageItem(positionItem: PageListItem) {
        AppSettings.log("Arrow clicked")
        // Leaf items do nothing here; only an item with at least one child opens a new level.
        if (positionItem.children != null && positionItem.children!!.isNotEmpty()) {
            // The children go through the APIData singleton, because the new instance reads them
            // from there when fromPages is true.
            APIData.getInstance().pageItems = positionItem.children!!
            val fragment = PageListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("fromPages", true)
                    putString("postTitle", positionItem.title)
                }
            }
            navigateTo(fragment)
        }
    }

    override fun selectPage(positionItem: PageListItem) {
        val pageID = positionItem.id
        // Only ids present in pageList open a detail screen; unknown ids are ignored.
        if (pageList.containsKey(pageID)) {
            val page = pageList[pageID]!!  // Assuming non-null
            val fragment = PageDetailFragment()
            val bundle = Bundle()
            val currentPageList = APIData.getInstance().pageList
            // Makes sure the shared APIData map holds this page under its id; only the id goes
            // into the arguments.
            if (currentPageList.isEmpty()) {
                val newPageList = HashMap<String, GetAllPagesResponseList>()
                newPageList[pageID!!] = page
                APIData.getInstance().pageList = newPageList
            } else {
                currentPageList[pageID!!] = page
            }
            bundle.putString("pageId", pageID)
            fragment.arguments = bundle
            navigateTo(fragment)
        }
    }

    override fun showLoading() {}

    override fun getViewModelClass(): Class<PageListViewModel> {
        return PageListViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so the collections are reset each time a
        // view is built.
        pageList = HashMap()
        allItems = ArrayList()
        rootItems = ArrayList()
        itemsByLevel = HashMap()
        adTopView = (getBinding() as PageListBinding).pageListView.getTopAdView()
        adBottomView = (getBinding() as PageListBinding).pageListView.getBottomAdView()

        var fromPages = false
        try {
            (getBinding() as PageListBinding).pageListView.setTitleHeading("Pages")
            val bundle = arguments
            // With no arguments, bundle!! throws and the outer catch skips the rest of this block,
            // including setPageListener and applyCmsSettings. The menu button is set only when
            // opened with fromBottom.
            if (bundle!!.getBoolean("fromBottom")) {
                val activity = requireActivity() as HomeActivity
                if (activity.isMenuEnabled()) {
                    (getBinding() as PageListBinding).pageListView.setLeftButton(AMSTitleBar.LeftButton.MENU)
                } else {
                    (getBinding() as PageListBinding).pageListView.setLeftButton(AMSTitleBar.LeftButton.NONE)
                }
            }
            (getBinding() as PageListBinding).pageListView.setPageListener(this)
            // Must run before setPageList below, since that call reads listStyle.
            applyCmsSettings()

            try {
                if (bundle.containsKey("postTitle")) {
                    val postTitle = bundle.getString("postTitle")
                    if (postTitle != null) {
                        (getBinding() as PageListBinding).pageListView.setTitleHeading(postTitle)
                    }
                }

                // Nested levels reuse the shared page map so that selectPage can still find their
                // pages.
                fromPages = bundle.containsKey("fromPages") && bundle.getBoolean("fromPages")
                if (fromPages) {
                    pageList = APIData.getInstance().pageList
                    // A view recreated from the back stack keeps the items this level was opened
                    // with. Throws if no items were handed over; the inner catch keeps the rest of
                    // setup running.
                    pageItems = pageItems ?: APIData.getInstance().pageItems!!
                    (getBinding() as PageListBinding).pageListView.setPageList(pageItems as MutableList<PageListItem>, listStyle, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (getViewModel() as PageListViewModel).pagesResponse.observe(getViewLifecycleOwner()) { result ->
            if (result is ApiResult.PagesSuccess) {
                try {
                    // The typed result is turned back into JSON so that loadPagesFromJson can
                    // parse it as a list of GetAllPagesResponseList.
                    val data = Gson().toJson(result.data)
                    loadPagesFromJson(data)
                } catch (e: Exception) {
                    (getBinding() as PageListBinding).pageListView.showErrorView()
                }
            } else if (result is ApiResult.Error) {
                // On an error, the network counts as available only if the active network has
                // Wi-Fi or cellular transport. Online errors show the error view, and offline
                // errors retry only when reloadWhenOffline is set.
                val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                val isNetworkAvailable = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

                if (isNetworkAvailable) {
                    (getBinding() as PageListBinding).pageListView.showErrorView()
                } else if (reloadWhenOffline) {
                    reload()
                } else {
                    (getBinding() as PageListBinding).pageListView.showErrorView()
                }
            } else {
                (getBinding() as PageListBinding).pageListView.showErrorView()
            }
            (getBinding() as PageListBinding).pageListView.stopLoading()
        }

        // Only the top level fetches; nested levels already have their items. An empty saved value
        // shows nothing and starts no request.
        if (!fromPages) {
            pagesValue = APIData.getInstance().savedPagesValue(requireContext())
            if (pagesValue!!.isNotEmpty()) {
                (getBinding() as PageListBinding).pageListView.showLoading(listStyle)
                loadPages(pagesValue!!)
            }
        }

        try {
            // This block is last in onViewCreated, so its early return skips nothing else. The
            // monetization settings are read only when ads are not enabled, and a pageListsToggle
            // of 0 stops there.
            adManager = AdManager(requireActivity())
            if (!adManager.isAdsEnabled()) {
                val settings = APIData.getInstance().settings(requireContext())
                if (settings != null && settings.app_monetization?.android?.pageListsToggle != null) {
                    if (settings.app_monetization?.android?.pageListsToggle == 0) {
                        return
                    }
                    if (settings.app_monetization?.android?.pageListsAds != null && settings.app_monetization?.android?.pageListsAds!!.size > 0) {
                        // The ad unit and position of the first entry are only logged. A null
                        // ad_position throws at the !! and is caught below.
                        if (!settings.app_monetization?.android?.pageListsAds?.get(0)?.ad_unit_id.isNullOrEmpty()) {
                            val pageAdUnitID = settings.app_monetization?.android?.pageListsAds!![0].ad_unit_id!!
                            val adPosition = settings.app_monetization?.android?.pageListsAds!![0].ad_position!!
                            val adTopView = (getBinding() as PageListBinding).pageListView.getTopAdView()
                            val adBottomView = (getBinding() as PageListBinding).pageListView.getBottomAdView()
                            requireContext()
                            AppSettings.log("No Ad---- $pageAdUnitID ---- $adPosition,$adTopView,$adBottomView ")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNetworkRestored() {
        // Restored connectivity retries the load through reload.
        Log.i("Base Library", "--------Page List Network monitor")
        reload()
    }

    private fun loadPages(data: String) {
        // A large screen starts the request even when no network is reported. The result arrives
        // later through the pagesResponse observer, not as a return value.
        if (AppSettings.isNetworkAvailable(requireContext()) || ScreenLayoutConfig.isLargeScreen) {
            (getBinding() as PageListBinding).pageListView.showLoading(listStyle)
            (getViewModel() as PageListViewModel).getAllPages(data)
        } else {
            (getBinding() as PageListBinding).pageListView.showNoInternet()
            (getBinding() as PageListBinding).pageListView.stopLoading()
        }
    }

    private fun loadPagesFromJson(data: String) {
        try {
            val gson = Gson()
            // Gson needs the type token to keep the element type of the generic collection.
            val listType = object : TypeToken<Collection<GetAllPagesResponseList?>?>() {}.type
            val dataList = gson.fromJson<Collection<GetAllPagesResponseList>>(data, listType)

            // Replacing all four collections means a second response rebuilds the tree rather than
            // appending to it.
            pageList = HashMap()
            allItems = ArrayList()
            rootItems = ArrayList()
            itemsByLevel = HashMap()

            for (i in dataList.indices) {
                val page = dataList.elementAt(i)
                // Only pages whose status contains "publish" are kept; a null id here throws, ends
                // the whole load and shows the error view.
                if (page.status != null && page.status!!.contains("publish")) {
                    pageList[page.id!!] = page
                    addPageAtLevel(page, 0)
                }
            }

            APIData.getInstance().pageList = pageList
            // Children must be linked before the roots are copied, because the root items are the
            // same objects that linkChildPages changes.
            linkChildPages()

            // With no level-0 pages, an empty root list is shown.
            if (itemsByLevel.containsKey(0)) {
                val rootLevelItems = itemsByLevel[0]!!
                for (pageItem in rootLevelItems) {
                    rootItems.add(pageItem)
                }
            }

            (getBinding() as PageListBinding).pageListView.setPageList(rootItems, listStyle, true)
        } catch (e: Exception) {
            e.printStackTrace()
            (getBinding() as PageListBinding).pageListView.showErrorView()
        }
    }

    // Searches upwards from the given level until it matches the page's own level; a page with no
    // level or a negative one is left out.
    private fun addPageAtLevel(page: GetAllPagesResponseList, level: Int) {
        try {
            val item = PageListItem()
            // For example, a page with level 2 recurses from 0 to 1 to 2 and is added to
            // itemsByLevel[2]. Its parentId is copied from page.parent for linkChildPages.
            if (page.level != null && page.level!!  == level) {
                item.title = page.title
                item.id = page.id
                item.parentId = page.parent
                allItems.add(item)
                var list = ArrayList<PageListItem>()
                try {
                    if (itemsByLevel.containsKey(level)) {
                        list = itemsByLevel[level]!!
                    }
                    list.add(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                itemsByLevel[level] = list
            } else if (page.level != null && page.level!! > level) {
                addPageAtLevel(page, level + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Attaches the pages of each level to their parents one level up, starting from the deepest level
    private fun linkChildPages() {
        // For example, with levels 0, 1 and 2, pages at level 2 are first attached to level-1
        // items, then level-1 items to level-0 items. Because the items are shared objects, each
        // root then carries the whole subtree.
        try {
            // Starts at the deepest level; a level with no pages, or none above it, links nothing.
            var level = itemsByLevel.keys.maxOrNull() ?: 0
            while (level > 0) {
                val pageListItems = itemsByLevel[level] ?: ArrayList()
                val parentLevel = level - 1
                val parentLevelItems = itemsByLevel[parentLevel] ?: ArrayList()
                for (pageItem in pageListItems) {
                    AppSettings.log("Level Parent ID------- " + pageItem.parentId)
                    val parentId = pageItem.parentId
                    for (position in parentLevelItems.indices) {
                        // A child is matched only against items exactly one level up. A parent
                        // that is missing or sits at another level leaves the child unattached.
                        if (parentLevelItems[position].id == parentId) {
                            val parent = parentLevelItems[position]
                            if (parent.children != null) {
                                run {
                                    // A new list is built on each addition, so the earlier
                                    // children list is copied rather than changed in place.
                                    val children = ArrayList<PageListItem>()
                                    children.addAll(parent.children!!)
                                    children.add(pageItem)
                                    parent.children = children
                                }
                            } else {
                                parent.children = ListUtils.toList(pageItem)
                                parentLevelItems[position] = parent
                            }
                        }
                    }
                }
                level -= 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun applyCmsSettings() {
        // Starts from defaults each time; without settings or cms_settings, the defaults stay.
        listStyle = PageListStyle()
        val settings: SettingsResponse? = APIData.getInstance().settings(requireContext())

        if (settings != null && settings.cms_settings != null) {
            val cmsSettings: CMSSettings? = settings.cms_settings
            val ampLayout: String? = cmsSettings?.layout

            // "layout-1" maps to style layout "2"; "layout-0" and any other value, including null,
            // map to "1".
            if (ampLayout == "layout-1") {
                listStyle.layout = "2"
            } else {
                if (ampLayout == "layout-0") {
                    listStyle.layout = "1"
                } else {
                    listStyle.layout = "1"
                }
            }

            val backgroundColors: ColorGroup? = ScreenLayoutConfig.toColorGroup(cmsSettings?.backgroundColorObject?.app_data)
            listStyle.backgroundColors = backgroundColors

            val colorGroup: ColorGroup? = ScreenLayoutConfig.parseColorGroup(cmsSettings?.textColorObject?.app_data)
            // Only the first text color is used; an empty list falls back below.
            var textColor: ColorItem? = colorGroup?.colors?.firstOrNull()

            if (colorGroup == null || colorGroup.colors == null || textColor == null) {
                // A default ColorItem is used when there is no color group, no color list, or no
                // first color.
                textColor = ColorItem()
            }

            listStyle.textColor = textColor
            listStyle.tileBackgroundColors = ScreenLayoutConfig.toColorGroup(cmsSettings?.tileBackColorObject?.app_data)
        }
    }

    /**
     * Both this and showLoading are left empty, so these calls have no effect here.
     */
    override fun scrollToTop() {}
}
