// Stand-in for the outlined end of an inlined Compose Box (ai.r.e): closes its groups and node.
package ai

import androidx.compose.runtime.Composer

object r {
    @JvmStatic
    fun e(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    @JvmStatic
    fun e(composer: s0.j_2) = e(composer.composer)
}
