package textutils

import app.garvaro.util.TranslationHelper
import callbacks.TranslationCallback

/**
 * Hands a text to the setter in the target language (unchanged when translation is off).
 */
object TextResolver {
    @Suppress("UNCHECKED_CAST")
    fun resolve(text: String, setter: (String) -> Unit) {
        // The setter receives the text only after translation hands it back.
        TranslationHelper.translateToTarget(text, setter as TranslationCallback)
    }
}
