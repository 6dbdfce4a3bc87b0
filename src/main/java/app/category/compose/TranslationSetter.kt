package app.category.compose

import app.sort.h1_2

class TranslationSetter(
    val translationState: h1_2<String>
) : (String) -> Unit {
    /**
     * Overwrites the title state, so grid cells reading translationState show this value.
     */
    override fun invoke(translation: String) {
        translationState.setValue(translation)
    }
}
