/*
 * Tests s_2 helpers against exact expected values and exception messages, under Robolectric so
 * views, contexts and Compose geometry types run on the JVM. Inputs such as ArraySet arrays,
 * NodeState flags and a view hierarchy are built by hand, so each case sets exactly the state it
 * checks.
 */
package androidx.activity

import android.content.*
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.geometry.*
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.*
import androidx.test.core.app.ApplicationProvider
import bb.*
import kotlinx.coroutines.asContextElement
import lb.UnmatchedCaseException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p6.AppComponent
import p6.DependencyInjector
import sa.ShadowColor
import u1.NodeState
import v.ArraySet
import java.util.ConcurrentModificationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Asserts that block throws T or a subclass of it, and returns the exception's message, which may
 * be null.
 */
private inline fun <reified T : Throwable> fails(noinline block: () -> Unit): String? = assertThrows(T::class.java, block).message

@RunWith(RobolectricTestRunner::class)
class UtilityS2Test {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test fun textHelpers() {
        // Only an ASCII first letter is raised: é stays as it is, and an empty string stays empty.
        assertEquals(listOf("Abc", "éa", ""), listOf("abc", "éa", "").map(s_2::capitalizeAsciiOnly))
        // Only A to Z are lowered. É keeps its case, and [ and @, the characters just after Z and
        // just before A, are untouched.
        assertEquals("abc-É[@z", s_2.toLowerCaseAsciiOnly("AbC-É[@Z"))
        assertEquals(listOf(true, false, false, false), listOf("A", "a", "[", "@").map { s_2.isUpperCaseCharAt("x$it", 1) })
    }

    @Test fun indexRangeParallelismAndLinesChecks() {
        val list = listOf(1, 2, 3)
        s_2.checkIndex(0, list); s_2.checkIndex(2, list)
        fails<IndexOutOfBoundsException> { s_2.checkIndex(-1, list) }
        // 3 equals the size, one past the last index.
        assertEquals("Index 3 is out of bounds. The list has 3 elements.", fails<IndexOutOfBoundsException> { s_2.checkIndex(3, list) })
        s_2.checkRange(0, 3, list); s_2.checkRange(3, 3, list); s_2.checkRange(0, 0, emptyList<Int>())
        // Both the order and the lower bound are wrong here, and the order message wins, so order
        // is checked first.
        assertEquals("Indices are out of order. fromIndex (-1) is greater than toIndex (-2).", fails<IllegalArgumentException> { s_2.checkRange(-1, -2, list) })
        assertEquals("fromIndex (-1) is less than 0.", fails<IndexOutOfBoundsException> { s_2.checkRange(-1, 2, list) })
        assertEquals("toIndex (4) is more than than the list size (3)", fails<IndexOutOfBoundsException> { s_2.checkRange(0, 4, list) })
        s_2.checkParallelism(1)
        assertEquals("Expected positive parallelism level, but got 0", fails<IllegalArgumentException> { s_2.checkParallelism(0) })
        // Equal bounds are allowed; only a zero bound or minLines above maxLines fails.
        s_2.validateMinLinesAndMaxLines(1, 1); s_2.validateMinLinesAndMaxLines(1, 5)
        assertEquals("both minLines 0 and maxLines 1 must be greater than zero", fails<IllegalArgumentException> { s_2.validateMinLinesAndMaxLines(0, 1) })
        assertEquals("minLines 2 must be less than or equal to maxLines 1", fails<IllegalArgumentException> { s_2.validateMinLinesAndMaxLines(2, 1) })
    }

    @Test fun imageScaleAndCornerStrategy() {
        // For 100×50 into 200×200 the ratios are 200/100 = 2 and 200/50 = 4: mode 1 expects the
        // larger, mode 2 the smaller.
        assertEquals(4.0, s_2.computeSizeMultiplier(100, 50, 200, 200, 1), 0.0)
        assertEquals(2.0, s_2.computeSizeMultiplier(100, 50, 200, 200, 2), 0.0)
        // A zero width in mode 2 still yields 4, the ratio from the height.
        assertEquals(4.0, s_2.computeSizeMultiplier(0, 50, 200, 200, 2), 0.0)
        fails<UnmatchedCaseException> { s_2.computeSizeMultiplier(1, 1, 1, 1, 3) }
        // Of 0, 1 and 7, only 1 gives FastStrategy.
        assertEquals(listOf(DefaultStrategy::class, FastStrategy::class, DefaultStrategy::class), listOf(0, 1, 7).map { s_2.createCornerStrategy(it)::class })
    }

    @Test fun arraySetLookupAndAlloc() {
        val set = ArraySet().apply { hashes = intArrayOf(1, 5, 5, 5, 9); array = arrayOf("a", "b", "c", "d", "e"); size = 5 }
        // Each key is found at its own index, even inside the run of three equal 5 hashes, so
        // matching goes by key as well as hash.
        assertEquals(listOf(0, 1, 2, 3, 4), listOf("a" to 1, "b" to 5, "c" to 5, "d" to 5, "e" to 9).map { s_2.indexOf(set, it.first, it.second) })
        // A miss returns the complement of an index: ~4 for hash 5, past the whole run of 5s, and
        // also for 7; ~0 for hash 0.
        assertEquals(listOf(4.inv(), 4.inv(), 0.inv()), listOf(5, 7, 0).map { s_2.indexOf(set, "x", it) })
        assertEquals(-1, s_2.indexOf(ArraySet(), "a", 1))
        set.size = 6
        assertThrows(ConcurrentModificationException::class.java) { s_2.indexOf(set, "a", 1) }
        s_2.allocArrays(set, 8)
        // Both arrays get length 8 and size is left at 6.
        assertEquals(listOf(8, 8, 6), listOf(set.hashes.size, set.array.size, set.size))
    }

    @Test fun pointerEdgesAndBounds() {
        fun st(pressed: Boolean, previous: Boolean, consumed: Boolean = false) = NodeState().apply {
            this.pressed = pressed; previousPressed = previous; if (consumed) consume()
        }
        fun edges(s: NodeState) = listOf(s_2.changedToUpIgnoreConsumed(s), s_2.changedToDown(s), s_2.changedToDownIgnoreConsumed(s))
        assertEquals(listOf(true, false, false), edges(st(false, true)))
        assertEquals(listOf(false, true, true), edges(st(true, false)))
        // A consumed press is seen only by the check that ignores consumption.
        assertEquals(listOf(false, false, true), edges(st(true, false, consumed = true)))
        assertEquals(listOf(false, false, false), edges(st(true, true)))
        val size = IntSize(10, 20).packedValue
        val pad = Size(2f, 3f).packedValue
        fun at(x: Float, y: Float, type: Int = 1) = NodeState().apply { position = Offset(x, y).packedValue; this.type = type }
        // Bounds 10×20 include their edges: (10,20) and (0,0) are inside, while x 10.5 or −0.1 and
        // y 20.1 are outside.
        assertEquals(listOf(false, false, true, true, true), listOf(at(10f, 20f), at(0f, 0f), at(10.5f, 5f), at(-0.1f, 5f), at(5f, 20.1f)).map { s_2.isOutOfBounds(it, size) })
        // Padding 2×3 widens the area to x −2..12 and y −3..23. A type-2 pointer at x 11 lies only
        // in the padding, yet it counts as outside.
        assertEquals(listOf(false, false, true, true, true), listOf(at(12f, -3f), at(-2f, 23f), at(12.5f, 0f), at(0f, 23.5f), at(11f, 0f, type = 2)).map { s_2.isOutOfBounds(it, size, pad) })
        val moved = at(5f, 7f).apply { previousPosition = Offset(1f, 2f).packedValue }
        val delta = Offset(4f, 5f).packedValue
        // The change is current minus previous position: (5,7) − (1,2) = (4,5).
        assertEquals(delta, s_2.positionChangeInternal(moved, false))
        moved.consume()
        // After consume the change reads zero, unless the second argument asks to ignore
        // consumption.
        assertEquals(listOf(Offset.Zero.packedValue, delta), listOf(s_2.positionChangeInternal(moved, false), s_2.positionChangeInternal(moved, true)))
    }

    @Test fun componentProviderAndFlow() {
        s_2.component = null
        val made = s_2.getComponent(app)
        assertSame(app, made.context)
        // A wrapper of the same application gets the cached instance back.
        assertSame(made, s_2.getComponent(ContextWrapper(app)))
        s_2.component = null
        val given = AppComponent(app)
        // An application context that is a DependencyInjector supplies the component through
        // createComponent.
        val injector = object : ContextWrapper(app), DependencyInjector {
            override fun getApplicationContext() = this
            override fun createComponent() = given
        }
        assertSame(given, s_2.getComponent(injector))
    }

    @Test fun viewModelStoreTagElevationOverlayAndLayer() {
        val view = View(app)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        s_2.setViewTreeViewModelStoreOwner(view, owner)

        val outer = FrameLayout(app).apply { elevation = 4f }
        val inner = FrameLayout(app).apply { elevation = 3f }
        outer.addView(inner); inner.addView(view)
        val on = ShadowDrawable().apply { drawableState.elevationOverlay = ShadowColor(true) }
        view.background = on
        // With the overlay on, the ancestors' elevations add up: 4 + 3 = 7.
        s_2.setParentAbsoluteElevation(view)
        assertEquals(7f, on.drawableState.parentElevation)
        val off = ShadowDrawable().apply { drawableState.elevationOverlay = ShadowColor(false) }
        view.background = off
        s_2.setParentAbsoluteElevation(view)
        assertEquals(0f, off.drawableState.parentElevation)
    }

    @Test fun threadContextSwitchIsRestored() {
        val local = ThreadLocal<String>().apply { set("old") }
        val context = local.asContextElement("new")
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val seen = ArrayList<Any?>()
        val block: (Any?, Continuation<Any?>) -> Any? = { v, c -> seen += local.get(); seen += c.context; "r:$v" }
        assertEquals("r:x", s_2.withContextUndispatched(context, "x", null, block, done))
        // Inside the block, the thread-local reads new and the continuation carries the element's
        // context.
        assertEquals(listOf("new", context), seen)
        assertEquals("old", local.get())
        fails<IllegalStateException> { s_2.withContextUndispatched(context, 1, null, { _: Any?, _: Continuation<Any?> -> error("boom") }, done) }
        // The old value is restored even when the block throws.
        assertEquals("old", local.get())
    }
}
