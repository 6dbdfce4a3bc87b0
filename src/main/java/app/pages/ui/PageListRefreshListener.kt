package app.pages.ui

import callbacks.TranslationCallback
import com.google.android.gms.tasks.OnFailureListener

// The model download failed: the callback gets false.
class PageListRefreshListener(private val callback: TranslationCallback) : OnFailureListener {
    /**
     * Every failure reports false, whatever the exception; the exception is dropped.
     */
    override fun onFailure(e: Exception) {
        callback(false)
    }
}
