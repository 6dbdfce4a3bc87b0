// Stand-in for Compose's SemanticsNode as semantics.Node: a semantics configuration with its bounds in the root.
package semantics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration

class Node(private val config: SemanticsConfiguration, private val boundsInRoot: Rect) {
    fun config(): SemanticsConfiguration = config

    fun bounds(): Bounds = Bounds(boundsInRoot)

    class Bounds(private val rect: Rect) {
        /** The centre as a packed Offset. */
        fun center(): Long = rect.center.packedValue
    }
}
