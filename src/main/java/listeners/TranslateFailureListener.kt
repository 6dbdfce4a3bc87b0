package listeners

import callbacks.TranslationCallback
import com.google.android.gms.tasks.OnFailureListener

// A failed translation hands back the original text.
class TranslateFailureListener(private val callback: TranslationCallback, private val original: String) :
    OnFailureListener {
    /**
     * The exception is dropped; the caller gets the untranslated text instead.
     */
    override fun onFailure(e: Exception) {
        callback(original)
    }
}
