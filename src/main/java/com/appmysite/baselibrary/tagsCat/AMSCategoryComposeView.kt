/*
 * A FrameLayout with one ComposeView whose content is replaced as a whole. setCategoryList and
 * reload show the list or grid, and the show...View methods show a message screen. List and grid
 * sit in a pull-to-refresh box whose loading flag is remembered there and handed to RefreshAction.
 * The companion's static functions draw each piece; each opens a restart group and, on
 * recomposition, runs again through its matching wrapper such as CategoryListContent. Style and
 * layout fields are plain properties read while composing.
 */
package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.category.compose.CategoryGridBuilder
import app.category.compose.CategoryGridContent
import app.category.compose.CategoryItemCell
import app.category.compose.CategoryListBuilder
import app.category.compose.CategoryListContent
import app.category.compose.CategoryLoadAction
import app.category.compose.CategoryMessageContent
import app.category.compose.PageLoadingHandler
import app.category.compose.RefreshAction
import app.category.compose.RetryAction
import app.category.compose.TimeoutClick
import app.garvaro.android.R
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.emitContent
import kotlin.jvm.internal.Ref

/**
 * Categories as a list (default or alternate rows; an arrow on rows with children) or a grid
 * (overlay or column cells), with pull-to-refresh and offline, error and time-out messages. Taps
 * go to listener.
 */
class AMSCategoryComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun onItemClick(item: PageListItem)
        fun onArrowClick(item: PageListItem)
        fun onRefresh()
        fun onTimeOutClick()
    }

    var listener: Listener? = null
    var viewContext: Context? = context
    var loadingHandler: PageLoadingHandler? = PageLoadingHandler()

    // List rows
    var useAltLayout: Boolean = false
    var showArrow: Boolean = false
    var compactMode: Boolean = false
    /**
     * Colours are stored as Color.value converted to Long. textColor is turned back with toULong
     * when drawn.
     */
    var rowBackgroundColor: Long = Color(0xFFF5F5F5).value.toLong()
    var imageBackgroundColor: Long = Color(0xFFE0E0E0).value.toLong()
    var imageShape: Shape = RoundedCornerShape(8.dp)
    var imageAspectRatio: Float = 1f

    // Grid cells
    var isOverlayStyle: Boolean = false
    var showImage: Boolean = true
    var itemShape: Shape = RoundedCornerShape(8.dp)
    var aspectRatio: Float = 1f
    var overlayBackground: Long = Color(0x66000000).value.toLong()
    /**
     * Drawable id that CategoryImage paints for each category image.
     */
    var placeholder: Ref.IntRef = Ref.IntRef().apply { element = R.drawable.img_placeholder }

    var textColor: Long = Color.Black.value.toLong()
    var textStyle: TextStyle = TextStyle(fontSize = 15.sp)

    var categories: List<PageListItem> = emptyList()
        private set
    var isGrid: Boolean = false
        private set

    private val composeView = ComposeView(context)

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The content is replaced at once, so any message screen shown before is gone.
     */
    fun setCategoryList(items: List<PageListItem>, asGrid: Boolean) {
        categories = items
        isGrid = asGrid
        showCategories()
    }

    // Shows the categories again with handler, after a refresh.
    fun reload(handler: PageLoadingHandler) {
        // The handler is kept in the field, so later setCategoryList calls use it too.
        loadingHandler = handler
        showCategories()
    }

    fun showOfflineView() = showMessage(OFFLINE)

    fun showErrorView() = showMessage(ERROR)

    fun showTimeOutView() = showMessage(TIME_OUT)

    private fun showCategories() {
        // A null field falls back to a fresh PageLoadingHandler for this draw only, and the field
        // stays null.
        val handler = loadingHandler ?: PageLoadingHandler()
        composeView.setContent {
            // categories and isGrid are plain fields, not state, so changing them needs another
            // showCategories to redraw.
            if (isGrid) {
                CategoryGridContent(this, categories, handler, 0).invoke(s0.j_2(currentComposer), 0)
            } else {
                CategoryListContent(this, categories, handler, 0).invoke(s0.j_2(currentComposer), 0)
            }
        }
    }

    private fun showMessage(kind: Int) {
        // showButton is true here, so every message screen shows a button.
        composeView.setContent { CategoryMessageContent(this, kind, true, 0).invoke(s0.j_2(currentComposer), 0) }
    }

    companion object {
        const val OFFLINE = 0
        const val ERROR = 1
        const val TIME_OUT = 2
        /**
         * Indexed by the kind constants, so OFFLINE, ERROR and TIME_OUT must stay 0, 1 and 2 in
         * that order. Any other kind throws IndexOutOfBoundsException in categoryMessage.
         */
        private val messages = listOf("No internet connection", "Something went wrong", "The request timed out")

        @JvmStatic
        fun onItemClick(view: AMSCategoryComposeView, item: PageListItem) {
            view.listener?.onItemClick(item)
        }

        /**
         * Forwards to onItemClick, so category taps and item taps both end in
         * listener.onItemClick.
         */
        @JvmStatic
        fun onCategoryClick(view: AMSCategoryComposeView, item: PageListItem) {
            onItemClick(view, item)
        }

        @JvmStatic
        fun categoryList(view: AMSCategoryComposeView, items: List<PageListItem>, handler: PageLoadingHandler, composer: s0.j_2, changed: Int) {
            // The update scope below reruns the list through CategoryListContent with the same
            // view, items and handler.
            val c = composer.composer.startRestartGroup(-1350203713)
            emitContent(c) {
                RefreshBox(view, items, handler) {
                    // CategoryListBuilder gets the alternate-layout and arrow flags as they are
                    // when this composes, and 20 dp of space follows the last row.
                    d0.a_2.a(Modifier.fillMaxSize(), null, PaddingValues(bottom = 20.dp), false, null, null, null, false,
                        CategoryListBuilder(items, view.useAltLayout, view, view.showArrow), s0.j_2(currentComposer), 0, 250)
                }
            }
            c.endRestartGroup()?.updateScope { next, _ -> CategoryListContent(view, items, handler, changed).invoke(s0.j_2(next), 0) }
        }

        @JvmStatic
        fun categoryGrid(view: AMSCategoryComposeView, items: List<PageListItem>, handler: PageLoadingHandler, composer: s0.j_2, changed: Int) {
            val c = composer.composer.startRestartGroup(-1926447436)
            emitContent(c) {
                RefreshBox(view, items, handler) {
                    // Two fixed columns, so 5 categories fill rows of 2, 2 and 1, with the same 20
                    // dp bottom padding as the list.
                    LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 20.dp)) {
                        CategoryGridBuilder(items, view, view.placeholder, view.textStyle).invoke(e0.m0_2(this))
                    }
                }
            }
            c.endRestartGroup()?.updateScope { next, _ -> CategoryGridContent(view, items, handler, changed).invoke(s0.j_2(next), 0) }
        }

        // A single category row outside the lists: image and name; a tap goes to onCategoryClick.
        @JvmStatic
        fun categoryItem(view: AMSCategoryComposeView, item: PageListItem, modifier: Modifier, composer: s0.j_2, changed: Int) {
            val c = composer.composer.startRestartGroup(1795402934)
            emitContent(c) {
                // clickable comes before the 10 dp padding, so the whole row, padding included,
                // takes the tap.
                Row(modifier.clickable(onClick = CategoryLoadAction(view, item)).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    CategoryImage(view, item, Modifier.size(70.dp), s0.j_2(currentComposer), 0)
                    // displayName is used first, then name, then an empty string. The stored Long
                    // is turned back into a ULong to rebuild the Color.
                    Text(item.displayName ?: item.name ?: "", Modifier.padding(start = 16.dp), Color(view.textColor.toULong()),
                        style = view.textStyle)
                }
            }
            c.endRestartGroup()?.updateScope { next, _ -> CategoryItemCell(view, item, modifier, changed).invoke(s0.j_2(next), 0) }
        }

        // Message kind (OFFLINE, ERROR, TIME_OUT); with showButton a retry (time-out: try again) button.
        @JvmStatic
        fun categoryMessage(view: AMSCategoryComposeView, kind: Int, showButton: Boolean, composer: s0.j_2, changed: Int) {
            val c = composer.composer.startRestartGroup(-712393283)
            emitContent(c) {
                // remember keeps the flag across recompositions of this message, and RetryAction
                // receives it.
                val loading = remember { mutableStateOf(false) }
                Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                    Text(messages[kind], color = Color(view.textColor.toULong()), style = view.textStyle)
                    if (showButton) {
                        // Only TIME_OUT goes to TimeoutClick and gets the Try again label. Every
                        // other kind goes to RetryAction with the loading flag.
                        val retry: () -> Unit = if (kind == TIME_OUT) TimeoutClick(view) else RetryAction(view, loading)
                        Button(retry, Modifier.padding(top = 16.dp)) { Text(if (kind == TIME_OUT) "Try again" else "Retry") }
                    }
                }
            }
            c.endRestartGroup()?.updateScope { next, _ -> CategoryMessageContent(view, kind, showButton, changed).invoke(s0.j_2(next), 0) }
        }

        @JvmStatic
        fun CategoryImage(view: AMSCategoryComposeView, item: PageListItem, modifier: Modifier, composer: s0.j_2, changed: Int) {
            val handler = view.loadingHandler
            // Crop when there is no handler or it asks for the default scale, and Fit otherwise.
            val scale = if (handler == null || handler.useDefaultScale) ContentScale.Crop else ContentScale.Fit
            // Unlike the other bodies, this opens no restart group and draws straight into the
            // caller's composer.
            emitContent(composer.composer) {
                // imageUrl, or the name when imageUrl is null, becomes the content description.
                Image(painterResource(view.placeholder.element), item.imageUrl ?: item.name, modifier, contentScale = scale)
            }
        }

        @Composable
        private fun RefreshBox(view: AMSCategoryComposeView, items: List<PageListItem>, handler: PageLoadingHandler, content: @Composable () -> Unit) {
            // The indicator and the pull state read this remembered flag, and RefreshAction
            // receives the same flag.
            val loading = remember { mutableStateOf(false) }
            val state = rememberPullRefreshState(loading.value, RefreshAction(handler, view, items, loading))
            Box(Modifier.fillMaxSize().pullRefresh(state)) {
                content()
                // Drawn after the content, so the indicator sits above the list at the top centre.
                PullRefreshIndicator(loading.value, state, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}
