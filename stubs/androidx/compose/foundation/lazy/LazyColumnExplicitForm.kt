// Stand-in for the explicit-composer ($changed/$default) call form of Compose's LazyColumn; hands on to the real one.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * LazyColumn called with the Composer, the changed flags and the default mask (bit n set: the
 * n-th parameter takes its default).
 */
fun LazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
    composer: Composer, changed: Int, default: Int
) {
    // The flingBehavior argument is ignored here, so the default fling always applies, while the
    // real LazyColumn uses the one it is given.
    val list: @Composable () -> Unit = {
        val reverse = (default and 8) == 0 && reverseLayout
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(),
            reverseLayout = reverse,
            verticalArrangement = verticalArrangement ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = (default and 128) != 0 || userScrollEnabled,
            content = content,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (list as (Composer, Int) -> Unit).invoke(composer, 1)
}
