// Stand-in for Compose's mutableStateOf and Updater.set as app.sort.j3_2.
package app.sort

import androidx.compose.runtime.mutableStateOf

object j3_2 {
    @JvmStatic
    fun <T> d(value: T): h1_2<T> = h1_2(mutableStateOf(value))

    @JvmStatic
    fun f(composer: s0.j_2, value: Any?, setter: Any) = s0.j3_2.f(composer.composer, value, setter)
}
