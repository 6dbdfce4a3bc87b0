// Stand-in for the outlined end of an inlined Compose Box (twin of ai.r.e) under the name composeutil.GroupEnds.
package composeutil

import androidx.compose.runtime.Composer

object GroupEnds {
    @JvmStatic
    fun endBoxGroups(composer: Composer) = ai.r.e(composer)
}
