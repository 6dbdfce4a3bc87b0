/*
 * Checks which info window, map and POI handlers the adapters reach for a marker. The markers are
 * real Marker objects over proxies, so each marker equals only itself.
 */
package app.callbacks

import activitycallbacks.MultiListener
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import java.lang.reflect.Proxy
import maps.LazyOverlayItem
import maps.MapMarkerRegistry
import maps.MarkerOverlayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbacksMapsTest {
    /**
     * Tags and arguments recorded by the handlers, in call order.
     */
    private val calls = mutableListOf<Any>()

    // a real Marker over a delegate that is equal only to itself
    private fun marker() = Marker(Proxy.newProxyInstance(zzah::class.java.classLoader, arrayOf(zzah::class.java)) { p, m, a ->
        if (m.name == "zzE" || m.name == "equals") p === a!![0] else System.identityHashCode(p)
    } as zzah)

    /**
     * Records its tag on each call and returns null.
     */
    private fun handler(tag: String) = object : (Any?) -> Any? {
        override fun invoke(p: Any?): Any? { calls += tag; return null }
    }

    @Test fun infoWindowHandlersPreferTheMatchOverAnEarlierLazyOverlay() {
        val (a, b, other) = listOf(marker(), marker(), marker())
        val registry = MapMarkerRegistry()
        registry.overlays += LazyOverlayItem(mutableStateOf(handler("lazy1Close")), mutableStateOf(handler("lazy1Long")))
        registry.overlays += MarkerOverlayItem(a, handler("aClose"), handler("aLong"))
        registry.overlays += LazyOverlayItem(mutableStateOf(handler("lazy2Close")), mutableStateOf(handler("lazy2Long")))
        registry.overlays += MarkerOverlayItem(b, null, null)
        CallbackAdapter(registry, 0).onInfoWindowClose(a)
        ContinuationAdapter(registry).onInfoWindowLongClick(a)
        CallbackAdapter(registry, 0).onInfoWindowClose(other)
        ContinuationAdapter(registry).onInfoWindowLongClick(other)
        CallbackAdapter(registry, 0).onInfoWindowClose(b)
        ContinuationAdapter(MapMarkerRegistry()).onInfoWindowLongClick(a)
        // a reaches its own handlers rather than lazy1 before it. other, matched by no marker,
        // reaches lazy2. b's null handlers and an empty registry add nothing.
        assertEquals(listOf("aClose", "aLong", "lazy2Close", "lazy2Long"), calls)

        calls.clear()
        val applier = rd.y_2()
        for (tag in listOf("lazy1", "a", "lazy2")) applier.e +=
            if (tag == "a") rd.l1_2(a) { calls += tag to it } else rd.u_2(mutableStateOf({ m: Marker -> calls += tag to m; Unit }))
        MultiListener(applier).onInfoWindowClick(a)
        MultiListener(applier).onInfoWindowClick(other)
        MultiListener(rd.y_2()).onInfoWindowClick(a)
        // Clicks follow the same rule: a reaches its own handler, other reaches lazy2, and a fresh
        // y_2 adds nothing.
        assertEquals(listOf("a" to a, "lazy2" to other), calls)
    }

    @Test fun mapLongClickAndPoiClickReachTheCurrentListeners() {
        val listeners = rd.f0_2.ClickListeners({ calls += "old" }, { calls += it })
        // The first long-click listener is replaced before use, so old must never be recorded.
        listeners.c_4.value = { calls += it }
        val node = MultiListener(rd.f0_2(listeners))
        val latLng = LatLng(1.5, 2.5)
        val poi = PointOfInterest(latLng, "place", "Cafe")
        node.onMapLongClick(latLng)
        node.onPoiClick(poi)
        // Long click and POI click each pass their argument through unchanged.
        assertEquals(listOf<Any>(latLng, poi), calls)
    }
}
