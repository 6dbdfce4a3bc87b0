/*
 * Text callback that writes each string it receives into the held state, so readers of that state
 * recompose with the new text.
 */
package app.category.compose

import androidx.compose.runtime.MutableState

class StringStateSetter(
    private val queryState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(str: String) {
        queryState.value = str
    }
}
