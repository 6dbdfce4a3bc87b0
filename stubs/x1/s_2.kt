// Stand-in for Compose's materializerOf(modifier) as x1.s_2: an a1.a_2 around the real materializer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package x1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

object s_2 {
    /** Its d(updater, composer, 0) sets the materialized modifier on the current node. */
    @JvmStatic
    fun a(modifier: Modifier): a1.a_2 = a1.a_2(-1586257396, materializerOf(modifier), true)
}
