/*
 * Exercises small static helpers with plain inputs. PointSpacing decides from semantics nodes
 * whether a group is a collection and whether its items lie in a row. A comparator sorts items,
 * and constant suppliers return false. TranslationHelper parses numbers, tests lists and statuses,
 * follows override chains to List.contains and loads classes through a SentryOptions logger.
 */
package app.garvaro.util

import activitycallbacks.SetStoredValueLambda
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.*
import app.sort.*
import descriptors.CallableMemberDescriptor
import io.sentry.SentryOptions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import predicates.*
import semantics.Node

/**
 * Initialising this object throws, which lets loadClassOrNull be checked on a class that exists
 * but cannot be initialised.
 */
object BrokenInit { init { error("no") } }

@RunWith(RobolectricTestRunner::class)
class UtilityRestTest {
    @Test fun pointSpacingKindAndDirection() {
        fun cfg(block: SemanticsConfiguration.() -> Unit = {}) = SemanticsConfiguration().apply(block)
        assertTrue(PointSpacing.hasCollectionInfo(Node(cfg { set(SemanticsProperties.CollectionInfo, CollectionInfo(1, 2)) }, Rect.Zero)))
        assertTrue(PointSpacing.hasCollectionInfo(Node(cfg { set(SemanticsProperties.SelectableGroup, Unit) }, Rect.Zero)))
        assertFalse(PointSpacing.hasCollectionInfo(Node(cfg(), Rect.Zero)))
        // Each point becomes a node with a 2 by 2 box centred on it.
        fun at(vararg c: Pair<Float, Float>) = c.mapTo(ArrayList()) { (x, y) -> Node(cfg(), Rect(x - 1, y - 1, x + 1, y + 1)) }
        // No nodes or a single node count as horizontal.
        assertTrue(PointSpacing.isLaidOutHorizontally(at()) && PointSpacing.isLaidOutHorizontally(at(0f to 0f)))
        assertTrue(PointSpacing.isLaidOutHorizontally(at(0f to 0f, 10f to 1f, 20f to 0f)))
        assertFalse(PointSpacing.isLaidOutHorizontally(at(0f to 0f, 1f to 10f, 0f to 20f)))
        // Steps of 10 across and 8 down still count as horizontal, while an equal step of 5 by 5
        // below does not.
        assertTrue(PointSpacing.isLaidOutHorizontally(at(0f to 0f, 10f to 8f, 0f to 16f)))
        assertFalse(PointSpacing.isLaidOutHorizontally(at(0f to 0f, 5f to 5f)))
    }

    @Test fun suppliersComparatorAndStoredValue() {
        assertEquals(listOf(false, false), listOf(FalseSupplierA(), FalseSupplierB()))
        // Sorting is ascending by sortKey, and the duplicate 3 is kept.
        val sorted = listOf(SortItem(3), SortItem(-1), SortItem(2), SortItem(3)).sortedWith(EntryComparator())
        assertEquals(listOf(-1, 2, 3, 3), sorted.map { it.sortKey })
        // Only needs to run without throwing.
        SetStoredValueLambda.INSTANCE("v1")
    }

    @Test fun translationHelperStaticChecks() {
        val h = TranslationHelper
        // Decimals are cut toward zero, so "-2.9" becomes -2, and text that is not a number gives
        // null.
        assertEquals(listOf(3, -2, 16777217, null), listOf("3.7", "-2.9", "16777217", "abc").map(h::parseNumber))
        assertEquals(listOf(false, false, true), listOf(null, emptyList<Int>(), listOf(1)).map(h::hasItems))
        assertEquals(listOf(true, false, false), listOf(1, 0, null).map(h::isStatusActive))

        fun m(name: String, cls: String, types: List<String> = emptyList(), over: List<CallableMemberDescriptor> = emptyList()) =
            CallableMemberDescriptor(name, cls, types, over)
        val listContains = m("contains", "kotlin.collections.List")
        // A member counts only if it is List.contains with no parameter types or overrides it
        // through any depth of chain: my.Bag reaches it through other.Bag, but not when that chain
        // stops.
        assertEquals(listOf(true, false, false, true, false, false), listOf(
            listContains, m("contains", "kotlin.collections.List", listOf("T")), m("size", "kotlin.collections.List"),
            m("contains", "my.Bag", over = listOf(m("contains", "other.Bag", over = listOf(listContains)))),
            m("contains", "my.Bag", over = listOf(m("contains", "other.Bag"))), m("get", "my.Bag"),
        ).map(h::isBuiltinSpecialMember))

        val logged = ArrayList<String>()
        val options = SentryOptions().apply { setLogger { level, message, _ -> logged += "$level $message" } }
        // A null options object is accepted when the class exists.
        assertTrue(h.isClassAvailable(null, "java.lang.String"))
        assertFalse(h.isClassAvailable(options, "no.Such"))
        assertNull(h.loadClassOrNull(BrokenInit::class.java.name, options.logger))
        // The missing class is logged at DEBUG and the failed initialisation at ERROR, and nothing
        // else is logged.
        assertEquals(listOf("DEBUG Class not available:no.Such", "ERROR Failed to initialize app.garvaro.util.BrokenInit"), logged)
    }
}
