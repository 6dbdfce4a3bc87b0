package app.category.compose

import app.sort.h1_2

class TagTitleSetter(
    val titleState: h1_2<String>
) : (String) -> Unit {
    /**
     * Overwrites the title state with the translated text, so the row reading it shows this value.
     */
    override fun invoke(title: String) {
        titleState.setValue(title)
    }
}
