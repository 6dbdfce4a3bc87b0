// Stand-in for Compose's LazyColumn (a) and LazyRow (b) in explicit-composer form as d0.a_2.
package d0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import s0.explicit

/** Bit i of default set means parameter i keeps its default (3 reverseLayout, 7 userScrollEnabled); nulls take the default too. */
object a_2 {
    /**
     * changed is ignored, unlike Compose's LazyColumn, which reads its changed bits to skip
     * recomposition.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: k0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (i0_2) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = explicit(composer) {
        // Only bits 3 and 7 are read; in Compose a set bit means the default even if an argument
        // is passed, but here a non-null argument wins.
        val reverse = default and 8 == 0 && reverseLayout
        LazyColumn(
            modifier ?: Modifier, state?.state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverse,
            verticalArrangement ?: if (reverse) Arrangement.Bottom else Arrangement.Top, horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), default and 128 != 0 || userScrollEnabled,
        ) { content(i0_2(this)) }
    }

    @JvmStatic
    fun a(
        modifier: Modifier?, state: k0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (i0_2) -> Unit, composer: s0.j_2, changed: Int, default: Int,
    ) = a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content, composer.composer, changed, default)

    @JvmStatic
    fun b(
        modifier: Modifier?, state: k0_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (i0_2) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = explicit(composer) {
        val reverse = default and 8 == 0 && reverseLayout
        LazyRow(
            modifier ?: Modifier, state?.state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverse,
            horizontalArrangement ?: if (reverse) Arrangement.End else Arrangement.Start, verticalAlignment ?: Alignment.Top,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), default and 128 != 0 || userScrollEnabled,
        ) { content(i0_2(this)) }
    }
}
