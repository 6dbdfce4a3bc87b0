// Stand-in for an unidentified one-argument Modifier extension as g7.e_2: passes the modifier on.
package g7

object e_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier) = modifier
}
