// Stand-in for Compose's Composer as app.sort.Composer: wraps the real Composer.
package app.sort

open class Composer(@JvmField val composer: androidx.compose.runtime.Composer) {
    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    fun startRestartGroup(key: Int): ComposerImpl = ComposerImpl(composer.startRestartGroup(key))

    companion object {
        /** Takes a real Composer or any of its wrappers. */
        @JvmStatic
        fun of(composer: Any): Composer =
            composer as? Composer ?: s0.j_2(composer as androidx.compose.runtime.Composer)
    }
}
