// Stand-in for Compose's Modifier as androidx.compose.ui.e_2: a Modifier that wraps the real one.
package androidx.compose.ui

class e_2(@JvmField val m: Modifier) : Modifier by m {
    override fun equals(other: Any?) = other is e_2 && other.m == m

    override fun hashCode() = m.hashCode()

    object a_2 {
        @JvmField
        val b = e_2(Modifier)
    }
}
