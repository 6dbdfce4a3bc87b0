/*
 * Stacks three children in one FrameLayout: a full-size ComposeView for the tag list, a centred
 * error TextView and a centred ProgressBar. They are added in that order, so the later ones draw
 * above the list. setTagList hides the error and the spinner, then puts the tags into the
 * ComposeView in either a refreshable or a plain form, passing this view along. showError hides
 * the spinner and reveals errorView, so the error and the spinner are never shown together by
 * these methods.
 */
package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.category.compose.TagListComposable
import app.category.compose.TagListContent
import app.pages.ui.PageListItem

/**
 * Tags one under the other; a tap hands the tag to listener.onTagClick. The refreshable list
 * supports pull-to-refresh (offline only when the listener allows it) and shows errors in
 * errorView.
 */
class AMSTagComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun onTagClick(tag: PageListItem)
        fun isOfflineRefreshAllowed(): Boolean
        fun onRefresh()
    }

    var listener: Listener? = null
    var viewContext: Context? = context
    /**
     * Holds the packed bits of the Compose Color value reinterpreted as a signed Long, not an ARGB
     * Int; the background colour below is stored the same way.
     */
    var textColor: Long = Color.Black.value.toLong()
    var backgroundColor: Long = Color.White.value.toLong()
    var textStyle: TextStyle = TextStyle(fontSize = 15.sp)
    /**
     * Points at the TextView built in init unless a caller swaps it. showError writes text only
     * when this is a TextView; otherwise it just toggles visibility.
     */
    var errorView: View? = null

    private val composeView = ComposeView(context)
    private val progressView = ProgressBar(context).apply { visibility = GONE }

    init {
        // The order of these addView calls is the drawing order, so the progress bar sits above
        // the error text, which sits above the list.
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val error = TextView(context).apply { gravity = Gravity.CENTER; visibility = GONE }
        errorView = error
        addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Shows tags; refreshable adds pull-to-refresh around the list. */
    fun setTagList(tags: List<PageListItem>, refreshable: Boolean) {
        // Clears an earlier error before new content arrives, so old text doesn't linger over the
        // fresh list.
        errorView?.visibility = GONE
        showLoading(false)
        // Picks the list with pull-to-refresh; otherwise the content composable is invoked
        // directly with no refresh wrapper.
        if (refreshable) {
            @Suppress("UNCHECKED_CAST")
            composeView.setContent(composableLambdaInstance(-1001245128, true, TagListComposable(this, tags)) as @Composable () -> Unit)
        } else {
            composeView.setContent { TagListContent(this, tags).invoke(s0.j_2(currentComposer), 0) }
        }
    }

    fun logMessage(message: String) {
        Log.i("Base Library", message)
    }

    fun showLoading(show: Boolean) {
        progressView.visibility = if (show) VISIBLE else GONE
    }

    // Shows message in errorView; offline says it came from a missing connection.
    fun showError(message: String, offline: Boolean) {
        // Stops the spinner first so a failed load doesn't leave it turning above the message.
        showLoading(false)
        (errorView as? TextView)?.text = message
        errorView?.visibility = VISIBLE
        // The offline flag only adds a log line; what the user sees is the same either way.
        if (offline) {
            logMessage("Offline: $message")
        }
    }
}
