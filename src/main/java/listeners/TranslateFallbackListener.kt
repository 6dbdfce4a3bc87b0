package listeners

import callbacks.TranslationCallback
import com.google.android.gms.tasks.OnFailureListener

// A failed translation from English hands back the original text.
class TranslateFallbackListener(private val callback: TranslationCallback, private val original: String) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        callback(original)
    }
}
