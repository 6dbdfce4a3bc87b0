package com.appmysite.baselibrary.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.tasks.DispatchRunnable

/**
 * The WebView of AMSWebView: records whether the last load failed and whether a page is loading.
 */
class AMSBrowser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** Loading flag: set when a page starts, cleared from a posted runnable once it finished. */
    class LoadingFlag {
        @JvmField
        var isLoading: Boolean = false
    }

    @JvmField
    val loading = LoadingFlag()

    /**
     * Set only through updateState. The client sets it true on a load error, and nothing here
     * resets it.
     */
    var hasError: Boolean = false
        private set

    init {
        // Replaces any earlier client; assigning webViewClient later drops these hooks.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loading.isLoading = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Clearing is posted, so isLoading stays true until the message queue reaches the
                // runnable.
                post(DispatchRunnable(loading, 2))
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // This callback also fires for failed sub-resources, so one broken asset sets
                // hasError.
                updateState(true)
            }
        }
    }

    fun updateState(error: Boolean) {
        hasError = error
    }
}
