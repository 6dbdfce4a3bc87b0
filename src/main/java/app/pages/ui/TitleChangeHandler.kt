/*
 * Stores each string passed in as the new title value, so readers of that state recompose with it.
 */
package app.pages.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class TitleChangeHandler(
    private val titleState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        titleState.value = p1
    }
}
