/*
 * Writes each string it receives into the wrapped title state, so anything reading that state
 * recomposes with the new title.
 */
package app.pages.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DetailTitleChangeHandler(
    private val titleState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        titleState.value = p1
    }
}
