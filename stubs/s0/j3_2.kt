// Stand-in for Compose's Updater.set as s0.j3_2: hands on to the real Updater.
package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object j3_2 {
    /** Writes value into the current node with setter when inserting or when it differs from the stored one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(composer: Composer, value: Any?, setter: Any) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}
