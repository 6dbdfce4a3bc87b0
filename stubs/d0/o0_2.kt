// Stand-in for Compose's rememberLazyListState as d0.o0_2.
package d0

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

object o0_2 {
    @JvmStatic
    fun a(composer: Composer): k0_2 = k0_2(s0.explicit(composer) { rememberLazyListState() })
}
