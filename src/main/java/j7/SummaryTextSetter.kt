/*
 * Writes each string it receives into the held Compose state, replacing the previous text.
 */
package j7

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SummaryTextSetter(
    @JvmField val summary: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        summary.value = text
    }
}
