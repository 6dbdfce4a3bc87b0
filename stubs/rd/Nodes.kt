// Stand-in for maps-compose's map nodes under their short names: y_2 MapApplier, l1_2 MarkerNode, u_2 InputHandlerNode, f0_2 MapPropertiesNode.
package rd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest

/** The applier: [e] holds the map's nodes. */
class y_2 {
    @JvmField
    val e: MutableList<Any> = ArrayList()
}

/** A marker node: [b] its marker, [e] its info-window click handler. */
class l1_2(@JvmField val b: Marker, @JvmField val e: ((Marker) -> Unit)?)

/** An input handler node: [f] holds the info-window click handler for markers without their own. */
class u_2(@JvmField val f: State<(Marker) -> Unit>)

/** The map properties node: [b] holds the map click listeners. */
class f0_2(@JvmField val b: ClickListeners) {
    class ClickListeners(onMapLongClick: (LatLng) -> Unit, onPoiClick: (PointOfInterest) -> Unit) {
        @JvmField
        val c_4: MutableState<(LatLng) -> Unit> = mutableStateOf(onMapLongClick)

        @JvmField
        val g: MutableState<(PointOfInterest) -> Unit> = mutableStateOf(onPoiClick)
    }
}
