/*
 * Compose and Robolectric tests for the base library's list, tag, page, web and post views. The
 * network helper sets the connection on the active network, and clicks, pulls and swipes drive the
 * views. Each test then compares the callback strings gathered in seen against an expected list,
 * and take clears that list after each check. Some parts use French translation and a title-bar
 * height, which are global and reset after each test.
 */
package com.appmysite.baselibrary

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.garvaro.util.TranslationHelper
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pages.ui.PageListController
import app.pages.ui.PageListStyle
import clicks.ClickListener
import clicks.ClickTracker
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.appmysite.baselibrary.custompost.AMSPostListComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.webview.AMSWebView
import i8.InsetsStore
import listeners.PostListListener
import messages.AppMessages
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import pagingcompose.PageListState
import paging.PageListStates
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The image URL "img <name>" doubles as the content description used to find item images, and kids
 * only sets how many empty children exist.
 */
fun item(name: String?, display: String? = null, kids: Int = 0) = PageListItem().apply {
    this.name = name; displayName = display; title = name; imageUrl = "img $name"
    children = List(kids) { PageListItem() }
}

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val seen = ArrayList<String>()

    private fun network(vararg transports: Int) {
        val manager = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        // Calling with no transports leaves out the internet capability, so the view under test
        // sees the device as offline.
        if (transports.isNotEmpty()) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    private fun show(view: View) = rule.runOnUiThread { rule.activity.setContentView(view) }
    private fun tap(text: String) = rule.onNodeWithText(text).performClick()
    private fun pull(node: SemanticsNodeInteraction? = null) =
        (node ?: rule.onRoot()).performTouchInput { swipeDown(top, top + 900f) }.also { rule.waitForIdle() }
    private fun take(): List<String> = seen.toList().also { seen.clear() }

    // Texts of the visible TextViews ("progress" for a visible ProgressBar) under v.
    private fun visible(v: View): List<String> = if (!v.isShown) listOf() else when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { visible(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        is ProgressBar -> listOf("progress")
        else -> listOf()
    }

    /**
     * Calls the layout's refresh listener directly, read from the private field mListener, without
     * performing a gesture.
     */
    private fun swipe(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /**
     * Translation settings are global, so the French setup of the category test is undone here.
     */
    @After fun english() { TranslationHelper.translationActive = false; TranslationHelper.targetLanguage = "en" }

    @Test fun categoryListGridAndMessages() {
        TranslationHelper.translationActive = true
        TranslationHelper.targetLanguage = "fr"
        val view = AMSCategoryComposeView(rule.activity)
        view.listener = object : AMSCategoryComposeView.Listener {
            override fun onItemClick(item: PageListItem) { seen += "item ${item.name}" }
            override fun onArrowClick(item: PageListItem) { seen += "arrow ${item.name}" }
            override fun onRefresh() { seen += "refresh" }
            override fun onTimeOutClick() { seen += "timeout" }
        }
        show(view)
        val items = listOf(item("News", kids = 1), item("Products", "Shop"))
        // Each pass uses a combination of useAltLayout and showArrow and expects the same item
        // clicks on text and image.
        for ((alt, arrow) in listOf(false to false, true to false, true to true)) {
            view.useAltLayout = alt
            view.showArrow = arrow
            rule.runOnUiThread { view.setCategoryList(items, false) }
            // With translation active, "News" appears as "Actualités", while the display name
            // "Shop" is shown as it is.
            tap("Actualités")
            tap("Shop")
            rule.onNodeWithContentDescription("img Products").performClick()
            // With showArrow false, the node with an empty content description reports an arrow
            // click for News, the item with a child.
            if (!arrow) rule.onNodeWithContentDescription("").performClick()
            assertEquals(listOf("item News", "item Products", "item Products") + if (arrow) listOf() else listOf("arrow News"), take())
        }
        for (overlay in listOf(true, false)) {
            view.isOverlayStyle = overlay
            rule.runOnUiThread { view.setCategoryList(items, true) }
            // In the grid, Products is labelled "Produits" rather than its display name.
            tap("Produits")
            tap("Actualités")
            assertEquals(listOf("item Products", "item News"), take())
        }
        network(NetworkCapabilities.TRANSPORT_WIFI)
        pull()
        network()
        pull()
        // With items on screen, a pull refreshes whether online or offline, and the list stays in
        // place.
        assertEquals(listOf("refresh", "refresh"), take())
        rule.onNodeWithText("Produits").assertExists()
        rule.runOnUiThread { view.setCategoryList(listOf(), false) }
        pull()
        // With an empty list and no connection, neither the pull nor Retry refreshes; the offline
        // message appears instead.
        tap("Retry")
        rule.onNodeWithText("No internet connection").assertExists()
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        rule.runOnUiThread { view.showErrorView() }
        rule.onNodeWithText("Something went wrong").assertExists()
        tap("Retry")
        rule.onNodeWithText("Retry").assertDoesNotExist()
        rule.runOnUiThread { view.showTimeOutView() }
        tap("Try again")
        // Retry on the error view refreshes once online and hides itself, and Try again on the
        // timeout view reports timeout.
        assertEquals(listOf("refresh", "timeout"), take())
    }

    @Test fun tagList() {
        val view = AMSTagComposeView(rule.activity)
        var offlineAllowed = false
        view.listener = object : AMSTagComposeView.Listener {
            override fun onTagClick(tag: PageListItem) { seen += "tag ${tag.name}" }
            override fun isOfflineRefreshAllowed() = offlineAllowed
            override fun onRefresh() { seen += "refresh" }
        }
        show(view)
        val tags = listOf(item("Blog"), item("Gallery", "Photos"))
        for (refreshable in listOf(false, true)) {
            rule.runOnUiThread { view.setTagList(tags, refreshable) }
            tap("Blog")
            tap("Photos")
        }
        // Both refreshable settings give the same clicks, and "Photos" reports the item Gallery.
        assertEquals(listOf("tag Blog", "tag Gallery", "tag Blog", "tag Gallery"), take())
        network()
        pull()
        // Offline, with offline refresh not allowed, the pull shows only the no-internet text.
        assertEquals(listOf(AppMessages.noInternetText()), visible(view))
        offlineAllowed = true
        pull()
        network(NetworkCapabilities.TRANSPORT_WIFI)
        offlineAllowed = false
        pull()
        // A refresh happens when offline refresh is allowed or when online.
        assertEquals(listOf("refresh", "refresh"), take())
        // After a refresh only the progress bar is visible.
        assertEquals(listOf("progress"), visible(view))
    }

    @Test fun pageListAndPagedList() {
        InsetsStore.titleBarHeight = 140
        val view = AMSPageListComposeView(rule.activity)
        val loader = object : AMSPageListComposeView.Loader {
            override fun scrollToTop() { seen += "top" }
            override fun showLoading() { seen += "loading" }
            override fun reload() { seen += "loader" }
        }
        view.setPageListener(object : PageListController {
            override fun openPageItem(positionItem: PageListItem) { seen += "open ${positionItem.title}" }
            override fun selectPage(positionItem: PageListItem) { seen += "select ${positionItem.title}" }
            override fun setTitleBarListener(button: AMSTitleBar.LeftButton) { seen += "$button" }
            override fun reload() { seen += "reload" }
        })
        show(view)
        val pages = mutableListOf(item("Home", kids = 1), item("About us"))
        rule.runOnUiThread {
            view.setTitleHeading("Pages")
            view.setLeftButton(AMSTitleBar.LeftButton.MENU)
            view.setPageList(pages, PageListStyle(), true)
        }
        val top = rule.onNodeWithText("Pages").getUnclippedBoundsInRoot().top.value
        // The heading sits at the title-bar height converted from pixels to dp plus 16, within
        // half a dp.
        assertEquals(140 / Resources.getSystem().displayMetrics.density + 16, top, 0.5f)
        tap("\u2630")
        tap("About us")
        tap("\u203A")
        network(NetworkCapabilities.TRANSPORT_WIFI)
        pull(rule.onNodeWithText("Home"))
        // The order is the left button, selecting a plain page, opening the page with children,
        // then reload from the online pull.
        assertEquals(listOf("MENU", "select About us", "open Home", "reload"), take())
        network()
        pull(rule.onNodeWithText("Home"))
        // Pulling while offline replaces the list with the no-internet text.
        assertEquals(listOf(AppMessages.noInternetText()), visible(view))

        view.pageLoader = loader
        val state = PageListState<PageListItem> { seen += "source" }
        rule.runOnUiThread { view.setPagingItems(state) }
        rule.waitForIdle()
        state.submit(pages, PageListStates.Error(RuntimeException()))
        // Items submitted with an error state are still displayed.
        rule.onNodeWithText("Home").assertExists()
        network(NetworkCapabilities.TRANSPORT_WIFI)
        pull(rule.onNodeWithText("Home"))
        // An online pull on the paged list reaches the loader and the state's source; distinct()
        // leaves each first call in order.
        assertEquals(listOf("top", "reload", "source", "loader"), take().distinct())
        state.submit(listOf())
        rule.onNodeWithText("No pages found").assertExists()
        // An empty submission shows "No pages found", and the last callback is showLoading.
        assertEquals("loading", take().last())
    }

    @Test fun otherViewCallbacks() {
        val web = AMSWebView(rule.activity)
        val posts = AMSPostListComposeView(rule.activity)
        posts.listener = object : PostListListener { override fun onOffline() { seen += "offline" } }
        val browser = web.browser!!
        show(web)
        browser.webViewClient.onPageStarted(browser, "u", null)
        browser.webViewClient.onReceivedError(browser, null, null)
        browser.webViewClient.onPageFinished(browser, "u")
        ShadowLooper.idleMainLooper()
        // Loading is cleared once the page finishes, even after an error.
        assertFalse(browser.loading.isLoading)
        network()
        swipe(web.swipeRefreshLayout!!)
        swipe(posts.swipeRefreshLayout)
        // Offline swipes put both views into their offline state, and only the post list reports
        // it to its listener.
        assertTrue(web.isOffline() && posts.isOffline())
        network(NetworkCapabilities.TRANSPORT_WIFI)
        swipe(web.swipeRefreshLayout!!)
        swipe(posts.swipeRefreshLayout)
        // Online swipes clear the web error and both offline states.
        assertFalse(browser.hasError || web.isOffline() || posts.isOffline())

        val field = AutoCompleteTextView(rule.activity)
        show(field)
        field.setOnClickListener(ClickTracker(object : ClickListener {
            override fun onSingleClick(view: View) { seen += "single" }
            override fun onDoubleClick(view: View) { seen += "double" }
        }, 300))
        for (clicks in 1..2) {
            repeat(clicks) { field.performClick() }
            // Each round is followed by 300 ms of idle time, the tracker's window: one click ends
            // as a single and two clicks as a double.
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("offline", "single", "double"), take())
    }
}
