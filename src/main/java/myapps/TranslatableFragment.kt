package myapps

import androidx.fragment.app.Fragment
import app.garvaro.util.TranslationHelper
import callbacks.TranslationCallback

/**
 * Fragment that shows messages as toasts in the target language.
 */
open class TranslatableFragment : Fragment() {
    @Suppress("UNCHECKED_CAST")
    fun showTranslatedToast(message: String) {
        // The toast appears only once translation hands back the text; this fragment goes along to
        // the callback.
        TranslationHelper.translateToTarget(message, TranslationToastLambda(this) as TranslationCallback)
    }
}
