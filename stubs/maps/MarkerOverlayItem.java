// Stand-in for maps-compose's MarkerNode as maps.MarkerOverlayItem: its marker and info-window handlers.
package maps;

import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.functions.Function1;

public final class MarkerOverlayItem implements MapOverlayItem {
    public final Marker marker;
    public final Function1<Object, Object> onInfoWindowClose;
    public final Function1<Object, Object> onInfoWindowLongClick;

    public MarkerOverlayItem(Marker marker, Function1<Object, Object> onInfoWindowClose, Function1<Object, Object> onInfoWindowLongClick) {
        this.marker = marker;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
    }
}
