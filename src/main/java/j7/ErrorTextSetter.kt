/*
 * Writes each string it receives into the held Compose state, replacing the previous text.
 */
package j7

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ErrorTextSetter(
    @JvmField val error: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        error.value = text
    }
}
