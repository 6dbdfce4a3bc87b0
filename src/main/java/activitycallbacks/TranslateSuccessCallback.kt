package activitycallbacks

import callbacks.TranslationCallback
import com.google.android.gms.tasks.OnSuccessListener

// Translation from English done: hands the text on.
class TranslateSuccessCallback(private val callback: TranslationCallback) : OnSuccessListener<String> {
    override fun onSuccess(translated: String) {
        callback(translated)
    }
}
