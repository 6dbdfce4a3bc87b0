/*
 * Hands each translated string from a successful task straight to the given translation callback.
 */
package successlisteners

import callbacks.TranslationCallback
import com.google.android.gms.tasks.OnSuccessListener

class TranslateSuccessListener(private val callback: TranslationCallback) : OnSuccessListener<String> {
    override fun onSuccess(translated: String) {
        callback(translated)
    }
}
