/*
 * Writes each string it receives into the title state; CategoryGridItemContent passes it to
 * TextResolver.resolve.
 */
package app.category.compose

import androidx.compose.runtime.MutableState

class TranslationSetter(
    val translationState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(translation: String) {
        translationState.value = translation
    }
}
