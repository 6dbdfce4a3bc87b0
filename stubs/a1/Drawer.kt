// Stand-in for Compose's materializer lambda type (invoke named draw) as a1.Drawer.
package a1

fun interface Drawer {
    fun draw(updater: Any?, composer: Any?, changed: Int)

    companion object {
        /** An a1.a_2 as it is; any other (SkippableUpdater, Composer, Int) lambda is called through a wrapper. */
        @JvmStatic
        fun of(drawer: Any): Drawer = drawer as? Drawer ?: Drawer { updater, composer, changed ->
            Adapter(drawer, 3).invoke(updater, s0.real(composer), changed)
        }
    }
}
