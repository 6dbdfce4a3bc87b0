// Stand-in for Compose's Updater.set as app.sort.j3_2.
package app.sort

object j3_2 {
    @JvmStatic
    fun f(composer: s0.j_2, value: Any?, setter: Any) = s0.j3_2.f(composer.composer, value, setter)
}
