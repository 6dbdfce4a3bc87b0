// Stand-in for Compose's MutableState as app.sort.h1_2: wraps the real MutableState.
package app.sort

import androidx.compose.runtime.MutableState

class h1_2<T>(@JvmField val state: MutableState<T>) {
    fun getValue(): T = state.value

    fun setValue(value: T) {
        state.value = value
    }
}
