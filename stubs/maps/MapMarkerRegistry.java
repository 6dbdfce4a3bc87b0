// Stand-in for maps-compose's MapApplier as maps.MapMarkerRegistry: overlays = the map's nodes.
package maps;

import java.util.ArrayList;

public final class MapMarkerRegistry {
    public final ArrayList<MapOverlayItem> overlays = new ArrayList<>();
}
