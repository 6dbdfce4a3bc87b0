// Stand-in for Compose's inlined "set composite key hash" step of Layout as c0.w_2.
package c0

import androidx.compose.runtime.Composer

object w_2 {
    /** Remembers the hash and applies setter with it to the current node. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(hash: Int, composer: Composer, value: Int, setter: Any) {
        // Compose does this only when inserting or when the remembered hash differs; here it
        // always runs.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun b(hash: Int, composer: s0.j_2, value: Int, setter: Any) = b(hash, composer.composer, value, setter)
}
