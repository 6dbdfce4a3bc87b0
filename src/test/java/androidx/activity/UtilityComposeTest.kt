/*
 * Two Compose tests under Robolectric. The first checks that s_2.b shows the item and composes it
 * again only when an argument changes. The second records the CoroutineUtils alphas for each
 * pairing of a light or dark theme with a content colour.
 */
package androidx.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import b1.ContentBlock
import f0.Owner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.util.CoroutineUtils

@OptIn(ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
class UtilityComposeTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun restartGroupShowsItemAndSkipsWhenUnchanged() {
        var tick by mutableIntStateOf(0)
        var value by mutableStateOf("k")
        var calls = 0
        val owner = object : Owner {
            override val itemCount = 1
            // Counts compositions and shows index and key as text the test can find.
            @Composable override fun Item(index: Int, key: Any) { calls++; BasicText("item $index $key") }
        }
        rule.setContent {
            val holder = rememberSaveableStateHolder()
            val content = remember(holder) { ContentBlock(holder) }
            BasicText("tick $tick")
            s_2.b(owner, content, 3, value, app.sort.Composer(currentComposer), 0)
        }
        rule.onNodeWithText("item 3 k").assertExists()
        assertEquals(1, calls)
        // tick is read in the content lambda itself, so the whole lambda recomposes and calls
        // s_2.b again with the same arguments; calls staying at 1 shows the item was skipped.
        tick = 1
        rule.onNodeWithText("tick 1").assertExists()
        assertEquals(1, calls)
        // A new value is a changed argument, so the item composes again with key m.
        value = "m"
        rule.onNodeWithText("item 3 m").assertExists()
        assertEquals(2, calls)
    }

    @Test fun emphasisAlphasFollowThemeAndContent() {
        val alphas = ArrayList<Float>()
        val cases = listOf(lightColors() to Color.Black, lightColors() to Color.White, darkColors() to Color.White, darkColors() to Color.Black)
        rule.setContent {
            for ((colors, content) in cases) MaterialTheme(colors) {
                CompositionLocalProvider(LocalContentColor provides content) {
                    alphas += CoroutineUtils.highEmphasisAlpha(); alphas += CoroutineUtils.disabledAlpha()
                }
            }
        }
        rule.waitForIdle()
        // Expected high emphasis is 0.87 for black on light and for white on dark, and 1 for the
        // other two pairings; disabled is 0.38 throughout. take(8) ignores entries from any later
        // recomposition.
        assertEquals(listOf(0.87f, 0.38f, 1f, 0.38f, 0.87f, 0.38f, 1f, 0.38f), alphas.take(8))
    }
}
