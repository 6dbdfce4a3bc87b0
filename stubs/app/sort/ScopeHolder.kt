// Stand-in for Compose's ScopeUpdateScope as app.sort.ScopeHolder: holds the restart block.
package app.sort

class ScopeHolder {
    @JvmField
    var updateBlock: ((androidx.compose.runtime.Composer, Int) -> Unit)? = null
}
