/*
 * Checks GalleryActivity's row of thumbnail tiles by reading the Compose semantics tree directly.
 * tiles takes each clickable node, sorts it by its left edge, and reads the width of its "border"
 * modifier from the modifier's inspection data. The selected tile has width 1 and the others 0.
 * open builds the activity with a list of image URIs and a starting index. The tests check that
 * tapping a tile moves viewPager and the border, and that a later starting index scrolls the row.
 */
package app.garvaro.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Dp
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.ui.activities.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenGalleryTest {
    /**
     * Depth-first search for the first view that is a ViewRootForTest, or null if there is none.
     */
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes(a: Activity) = all(root(a.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    // The tiles in row order, each with its border width.
    private fun tiles(a: Activity) = nodes(a).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .sortedBy { it.boundsInRoot.left }
        .map { t -> t to t.layoutInfo.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
            .first { it.nameFallback == "border" }.inspectableElements.first { it.name == "width" }.value as Dp }

    private fun open(count: Int, selected: Int): GalleryActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryActivity::class.java)
            .putStringArrayListExtra("images", ArrayList((0 until count).map { "file:///none/$it.png" })).putExtra("selectedIndex", selected)
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get().also { settle() }
    }

    @Test fun galleryTilesFollowTheSelection() {
        val gallery = open(3, 0)
        assertEquals(listOf(1f, 0f, 0f), tiles(gallery).map { it.second.value })
        // Taps the rightmost tile, index 2 of 3.
        tiles(gallery)[2].first.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(2, gallery.viewPager.currentItem)
        // The border moves to the tapped tile, and viewPager follows it.
        assertEquals(listOf(0f, 0f, 1f), tiles(gallery).map { it.second.value })
    }

    @Test fun rowScrollsToTheSelectedTile() {
        val gallery = open(20, 15)
        val range = nodes(gallery).firstNotNullOf { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) }
        // A scroll range above 0 means the row is wider than the screen.
        assertTrue(range.value() > 0f)
        // With 20 tiles and index 15 selected, a tile with width 1 must be present among the tiles
        // found.
        assertTrue(tiles(gallery).any { it.second.value == 1f })
        assertEquals(15, gallery.viewPager.currentItem)
    }
}
