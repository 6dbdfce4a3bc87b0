/*
 * Wraps an AMSBrowser in a SwipeRefreshLayout and lays an offline TextView over it.
 * onNetworkAvailable and onNetworkUnavailable flip which of the two is visible. isOffline reads
 * that visibility back, so the offline state lives only in the views, not in a separate field.
 * Pull gestures go to a MultiListener built with this view.
 */
package com.appmysite.baselibrary.webview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import activitycallbacks.MultiListener
import messages.AppMessages

/**
 * Web page screen with swipe-to-refresh: a pull reloads the page when online, otherwise shows the
 * offline message.
 */
class AMSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var swipeRefreshLayout: SwipeRefreshLayout? = SwipeRefreshLayout(context)
    var hostContext: Context? = context
    var browser: AMSBrowser? = AMSBrowser(context)
    private val offlineView = TextView(context).apply {
        gravity = Gravity.CENTER
        text = AppMessages.noInternetText()
        visibility = GONE
    }

    init {
        swipeRefreshLayout?.addView(browser)
        swipeRefreshLayout?.setOnRefreshListener(MultiListener(this))
        addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the swipe layout so that, when visible, it draws on top of the browser.
        addView(offlineView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun onNetworkAvailable() {
        offlineView.visibility = GONE
        browser?.visibility = VISIBLE
    }

    fun onNetworkUnavailable() {
        browser?.visibility = GONE
        offlineView.visibility = VISIBLE
    }

    /**
     * Reports the state last set by the two network methods, not a live connectivity check; it is
     * false until onNetworkUnavailable runs, since offlineView starts GONE.
     */
    fun isOffline(): Boolean = offlineView.visibility == VISIBLE
}
