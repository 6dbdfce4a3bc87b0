/*
 * A FrameLayout holding a vertical column: a top ad container, a middle frame and a bottom ad
 * container. The middle frame stacks the ComposeView, a centred message TextView and a progress
 * bar, and the show methods switch which of them is visible. Rows arrive through setPageList or
 * setPagingItems, which replace the compose content. applyStyle copies colours from PageListStyle
 * into plain fields that are read while composing. Heading and left button are Compose state, so
 * setting them redraws the header without new content.
 */
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pages.ui.PageListController
import app.pages.ui.PageListEmpty
import app.pages.ui.PageListHost
import app.pages.ui.PageListItem
import app.pages.ui.PageListLayout
import app.pages.ui.PageListScreen
import app.pages.ui.PageListStyle
import colors.ColorGroup
import com.appmysite.baselibrary.emitContent
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import kotlin.jvm.internal.Ref
import messages.AppMessages
import pagingcompose.PageListState

/**
 * List of CMS pages: a header with the heading and the left button, ad slots above and below,
 * the rows (an arrow on rows with children) with pull-to-refresh, and loading, error and offline
 * states. Taps go to the PageListController set with setPageListener.
 */
class AMSPageListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Loader of a paged list, told to reload or scroll back by the list. */
    interface Loader {
        fun scrollToTop()
        fun showLoading()
        fun reload()
    }

    var pageLoader: Loader? = null
    var composeView: ComposeView? = ComposeView(context)
    var backgroundColor: Color = Color.White
    var textColor: Color = Color.Black
    var tileColor: Color = Color(0xFFF2F2F2)
    var canRefresh: Boolean = false
    var pageContext: Context? = context
    /**
     * Copy of the last list given to setPageList, emptied by resetView.
     */
    var pageItems: List<PageListItem> = emptyList()
        private set
    var emptyText: String = "No pages found"
    var pageListener: PageListController? = null
        private set

    private var style = PageListStyle()
    /**
     * Compose state, so the header recomposes when setTitleHeading changes it.
     */
    private val titleHeading = mutableStateOf("")
    private val leftButton = mutableStateOf(AMSTitleBar.LeftButton.NONE)
    private val topAdView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val bottomAdView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER; visibility = GONE }
    private val progressView = ProgressBar(context).apply { visibility = GONE }

    init {
        val content = FrameLayout(context)
        content.addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        content.addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The progress bar is centred over the list and does not replace it.
        content.addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(topAdView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A weight of 1 with zero height makes the middle frame take all the height the two ad
        // containers leave.
        column.addView(content, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(bottomAdView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getTopAdView(): LinearLayout = topAdView

    fun getBottomAdView(): LinearLayout = bottomAdView

    fun setTitleHeading(title: String) {
        titleHeading.value = title
    }

    fun setLeftButton(button: AMSTitleBar.LeftButton) {
        leftButton.value = button
    }

    fun setPageListener(listener: PageListController) {
        pageListener = listener
    }

    /**
     * Shows items as the rows; canRefresh lets a pull reload them (root level) or not (a child
     * level handed over by its parent).
     */
    fun setPageList(items: MutableList<PageListItem>, listStyle: PageListStyle, canRefresh: Boolean) {
        // Copied with toList, so later changes to the caller's mutable list do not reach the shown
        // rows.
        pageItems = items.toList()
        applyStyle(listStyle)
        this.canRefresh = canRefresh
        if (pageItems.isEmpty()) {
            // Each kind of content uses its own fixed group key for the wrapped lambda.
            setComposeContent(834656960, PageListEmpty(this))
        } else {
            setComposeContent(-1195340370, PageListHost(this))
        }
        // Hides a message or spinner left by an earlier showMessage or showLoading.
        showContent()
    }

    /** Shows a paged list: rows, load states and the empty screen come from pagingItems. */
    fun setPagingItems(pagingItems: PageListState<PageListItem>) {
        // Both holders start as the plain Modifier and are handed to PageListLayout.
        val top = Ref.ObjectRef<Modifier>().apply { element = Modifier }
        val bottom = Ref.ObjectRef<Modifier>().apply { element = Modifier }
        setComposeContent(-1469470207, PageListLayout(pagingItems, this, top, bottom))
        showContent()
    }

    fun showContent() {
        messageView.visibility = GONE
        progressView.visibility = GONE
        composeView?.visibility = VISIBLE
    }

    // Pull-to-refresh: the host loads the pages again.
    fun loadPages() {
        // Nothing happens when no controller has been set.
        pageListener?.reload()
    }

    /**
     * The progress bar keeps its current visibility, so a spinner from showLoading stays on
     * screen.
     */
    fun resetView() {
        pageItems = emptyList()
        messageView.visibility = GONE
        composeView?.visibility = GONE
    }

    /**
     * The style is applied first so the colours are ready when content appears. The compose view
     * stays visible under the spinner.
     */
    fun showLoading(listStyle: PageListStyle) {
        applyStyle(listStyle)
        messageView.visibility = GONE
        progressView.visibility = VISIBLE
    }

    fun stopLoading() {
        progressView.visibility = GONE
    }

    fun showErrorView() {
        showMessage("Something went wrong. Please try again.")
    }

    fun showNoInternet() {
        showMessage(AppMessages.noInternetText())
    }

    fun showOfflineState() {
        showNoInternet()
    }

    /**
     * One row: the title (tap: selectPage) and, when the page has children, an arrow (tap:
     * openPageItem). Layout "2" draws the row as a tile.
     */
    fun renderItem(item: PageListItem, topModifier: Modifier, bottomModifier: Modifier, composer: Composer, changed: Int) {
        // Only layout "2" gives the tile look. Any other value gives a full-width plain row.
        val tile = style.layout == "2"
        emitContent(composer) {
            val outer = if (tile) {
                // Padding comes before background, so the tile is inset 16 dp at the sides and 6
                // dp above and below, with 8 dp rounded corners.
                topModifier.fillMaxWidth().padding(16.dp, 6.dp).background(tileColor, RoundedCornerShape(8.dp))
            } else {
                topModifier.fillMaxWidth()
            }
            // clickable comes before the 16 dp padding, so the whole row, padding included, takes
            // the tap.
            Row(outer.clickable { pageListener?.selectPage(item) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.title ?: "", bottomModifier.weight(1f), color = textColor, fontSize = 16.sp)
                if (!item.children.isNullOrEmpty()) {
                    // The arrow has its own clickable, so a tap on it opens the children instead
                    // of selecting the page.
                    Text("\u203A", Modifier.clickable { pageListener?.openPageItem(item) }.padding(8.dp), color = textColor, fontSize = 22.sp)
                }
            }
        }
    }

    private fun setComposeContent(key: Int, content: (Composer, Int) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        composeView?.setContent(composableLambdaInstance(key, true, content) as @Composable () -> Unit)
    }

    private fun showMessage(text: String) {
        messageView.text = text
        messageView.visibility = VISIBLE
        progressView.visibility = GONE
        composeView?.visibility = GONE
    }

    private fun applyStyle(listStyle: PageListStyle) {
        style = listStyle
        // Only the first colour of each group is used, so a gradient shows as its first stop. A
        // null or empty group keeps the current colour.
        firstColor(listStyle.backgroundColors)?.let { backgroundColor = it }
        firstColor(listStyle.tileBackgroundColors)?.let { tileColor = it }
        // argb runs Color.parseColor, so a malformed hex string throws IllegalArgumentException
        // here.
        listStyle.textColor?.let { textColor = Color(it.argb) }
    }

    private fun firstColor(group: ColorGroup?): Color? = group?.colors?.firstOrNull()?.let { Color(it.argb) }

    companion object {
        /**
         * The header (left button and heading, below topPadding dp of status bar when showHeader)
         * over the list screen.
         */
        @JvmStatic
        fun renderList(view: AMSPageListComposeView, topPadding: Float, showHeader: Boolean, composer: Composer, changed: Int) {
            // A restart group lets a recomposition of just this part rerun renderList through the
            // update scope below.
            val c = composer.startRestartGroup(-1733950345)
            val top = Ref.ObjectRef<Modifier>().apply { element = Modifier }
            val bottom = Ref.ObjectRef<Modifier>().apply { element = Modifier }
            emitContent(c) {
                Column(Modifier.fillMaxSize().background(view.backgroundColor)) {
                    if (showHeader) {
                        Header(view, topPadding)
                    }
                    PageListScreen(view, top, bottom).invoke(currentComposer, 0)
                }
            }
            // The scope reruns renderList with the same view, padding and header flag on the
            // composer it is given.
            c.endRestartGroup()?.updateScope { next, _ -> renderList(view, topPadding, showHeader, next, changed or 1) }
        }

        @Composable
        private fun Header(view: AMSPageListComposeView, topPadding: Float) {
            Row(Modifier.fillMaxWidth().padding(top = topPadding.dp), verticalAlignment = Alignment.CenterVertically) {
                // Reading the state here makes the header recompose when setLeftButton changes it.
                val button = view.leftButton.value
                if (button != AMSTitleBar.LeftButton.NONE) {
                    val symbol = if (button == AMSTitleBar.LeftButton.MENU) "\u2630" else "\u2190"
                    // The tapped button is passed to setTitleBarListener, so the controller
                    // decides what MENU or back does.
                    Text(symbol, Modifier.clickable { view.pageListener?.setTitleBarListener(button) }.padding(16.dp),
                        color = view.textColor, fontSize = 20.sp)
                }
                Text(view.titleHeading.value, Modifier.padding(16.dp), color = view.textColor, fontSize = 20.sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }
}
