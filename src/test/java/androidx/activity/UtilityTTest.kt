/*
 * Robolectric tests that feed t hand-built inputs, such as JSON text, a Sentry scope and a cursor.
 * Each test compares the results with exact values, thrown messages, or numbers worked out in the
 * assertions.
 */
package androidx.activity

import android.database.MatrixCursor
import android.os.SystemClock
import android.util.JsonReader
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_translate.zzbs
import io.sentry.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rc.ThreadInfo
import java.io.StringReader
import kotlin.math.pow

/**
 * Carries the zzbs annotation for the putAnnotation case.
 */
@zzbs private class Tagged

@RunWith(RobolectricTestRunner::class)
class UtilityTTest {
    @Test fun stringBuildersNamesAndAnnotationMap() {
        // (7 + 3) × 31 = 310.
        assertEquals((7 + 3) * 31, t.hashStep(7, 3, 31))
        val fragment = Fragment()
        assertEquals("<$fragment>", t.concat("<", fragment, ">"))
        assertEquals("ab", t.concat("a", "b"))
        assertEquals("x1y-2z", t.concatBuilder("x", 1, "y", -2, "z").toString())
        // Codes 1 to 3 give the three names; 0 gives the string null.
        assertEquals(listOf("INFLEXIBLE", "FLEXIBLE_UPPER_BOUND", "FLEXIBLE_LOWER_BOUND", "null"), listOf(1, 2, 3, 0).map(t::flexibilityName))
        val annotation = Tagged::class.java.getAnnotation(zzbs::class.java)!!
        val map = HashMap<Any?, Any?>()
        t.putAnnotation(annotation, map, annotation, hashMapOf<Any?, Any?>(1 to 2))
        // The map gets the annotation under its annotation type; the 1 to 2 map passed in adds
        // nothing.
        assertEquals(mapOf(zzbs::class.java to annotation), map)
    }

    @Test fun threadInfoParseListsEveryMissingField() {
        fun parse(json: String) = t().parse(JsonReader(StringReader(json)))
        // Unknown keys like skip are passed over along with their nested values. Frame fields
        // other than pc and symbol are dropped, and pc is read as a Long.
        val info = parse("""{"skip":[1,{"a":2}],"frames":[{"pc":12,"symbol":"run","x":true}],"importance":4,"name":"main"}""") as ThreadInfo
        assertEquals("main", info.name)
        assertEquals(4, info.importance)
        assertEquals(listOf(mapOf("pc" to 12L, "symbol" to "run")), info.frames.toList())
        val missing = assertThrows(IllegalStateException::class.java) { parse("{}") }.message
        // Every absent required field is listed, in the order name, importance, frames.
        assertEquals("Missing required properties: name importance frames", missing)
        assertEquals("Missing required properties: importance",
            assertThrows(IllegalStateException::class.java) { parse("""{"name":"n","frames":[]}""") }.message)
    }

    @Test fun scopeClearEmptiesScopeAndTellsObservers() {
        val options = SentryOptions()
        val told = ArrayList<Int>()
        options.addScopeObserver { told += it.size }
        val scope = s1_2(options).apply {
            a = z2_2.ERROR; d = "user"; e = "request"; f += "fp"; g += "crumb"
            h["t"] = "v"; i["e"] = 1; j["c"] = 2; c(object : m0_2 {}); q += "file"
        }
        t().d(scope as Scope)
        // Clearing nulls a, b, d and e and empties every collection the test filled.
        assertEquals(listOf(null, null, null, null), listOf(scope.a, scope.b, scope.d, scope.e))
        assertTrue(scope.f.isEmpty() && scope.g.isEmpty() && scope.h.isEmpty() && scope.i.isEmpty() && scope.j.isEmpty() && scope.q.isEmpty())
        // The observer is told once, with a size of 0.
        assertEquals(listOf(0), told)
    }

    @Test fun srgbTransferOnBothSidesOfThreshold() {
        val f = t()
        fun oetf(x: Double) = 1.055 * x.pow(1 / 2.4) - 0.055
        // Below the threshold the curve is linear: 0.003 × 12.92.
        assertEquals(0.003 * 12.92, f.invoke(0.003), 1e-12)
        assertEquals(oetf(0.0032), f.invoke(0.0032), 1e-12)
        // 0.0031308049535603718 × 12.92 ≈ 0.04045.
        assertEquals(0.04045, f.evaluate(0.0031308049535603718), 1e-6)
        // Negative inputs mirror the curve: f(−0.5) = −f(0.5).
        assertEquals(-oetf(0.5), f.invoke(-0.5), 1e-12)
    }

    @Test fun cursorHasRowsAndUptimeClock() {
        val cursor = MatrixCursor(arrayOf("id"))
        // false for an empty cursor, true once it has a row.
        assertEquals(false, t().apply(cursor))
        cursor.addRow(arrayOf(1))
        assertEquals(true, t().apply(cursor))
        val start = t().currentTimeMillis
        SystemClock.sleep(250)
        // Under Robolectric the clock moves only as SystemClock.sleep advances it, so exactly 250
        // ms more is expected.
        assertEquals(start + 250, t().currentTimeMillis)
    }
}
