package activitycallbacks

import app.garvaro.android.ui.activities.EmptyActivity
import app.garvaro.util.TranslationHelper
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The model of fetchKey is on the device: it becomes the target language, then the activity is
 * told the fetch completed.
 */
class ConfigSuccessListener(
    private val activity: EmptyActivity,
    private val fetchKey: String,
    private val whenComplete: (Boolean) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // The target language is set before whenComplete runs, so the completion handler already
        // sees the new language.
        TranslationHelper.targetLanguage = fetchKey
        whenComplete(true)
    }
}
