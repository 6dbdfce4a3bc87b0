/*
 * Writes each string it receives into the held Compose state, replacing whatever text was there
 * before.
 */
package j7

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class PlaceholderTextSetter(
    @JvmField val placeholder: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
        placeholder.value = text
    }
}
