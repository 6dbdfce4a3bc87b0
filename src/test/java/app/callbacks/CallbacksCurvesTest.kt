/*
 * Checks transfer curves on hand-worked numbers, and checks that MultiListener inverts the full
 * curve built from the same parameters.
 */
package app.callbacks

import activitycallbacks.MultiListener
import l1.u_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbacksCurvesTest {
    @Test fun transferCurves() {
        assertEquals(9.0, PowerFunction(2.0).invoke(3.0), 1e-12)
        // Negative inputs give 0 in both curves.
        assertEquals(0.0, PowerFunction(2.0).evaluate(-3.0), 0.0)
        assertEquals(3.0, RootFunction(2.0).invoke(9.0), 1e-12)
        assertEquals(0.0, RootFunction(2.0).evaluate(-4.0), 0.0)

        // gamma 2, scale 2, offset 1, slope 3, threshold 1, offsets 0.5 / 0.25
        val t = CurveTransform(2.0, 2.0, 1.0, 3.0, 1.0, 0.5, 0.25)
        val simple = CallbackAdapter(t, 0)
        // The numbers fit (2x + 1)^2 from x = 1 up and 3x below it: (2·2+1)^2 = 25, (2·1+1)^2 = 9,
        // and 3 × 0.5 = 1.5.
        assertEquals(25.0, simple.invoke(2.0), 1e-12)
        assertEquals(9.0, simple.evaluate(1.0), 1e-12)
        assertEquals(1.5, simple.evaluate(0.5), 1e-12)
        val full = ContinuationAdapter(t)
        // The full form adds the offsets: 25 + 0.5 and 1.5 + 0.25.
        assertEquals(25.5, full.invoke(2.0), 1e-12)
        assertEquals(1.75, full.evaluate(0.5), 1e-12)

        // the same parameters as l1.u_2 (gamma, a..f): MultiListener.f undoes the full curve on both segments
        val inverse = MultiListener(u_2(2.0, 2.0, 1.0, 3.0, 1.0, 0.5, 0.25))
        // 0.5 checks the linear segment, while 2 and 3 check the power one.
        for (x in listOf(0.5, 2.0, 3.0)) assertEquals(x, inverse.f(full.evaluate(x)), 1e-12)
    }
}
