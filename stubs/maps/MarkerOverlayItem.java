// Stand-in for maps-compose's MarkerNode as maps.MarkerOverlayItem: its marker and info-window handlers.
package maps;

import com.google.android.gms.maps.model.Marker;

import functions.SingleArgFunction;

public final class MarkerOverlayItem implements MapOverlayItem {
    public final Marker marker;
    public final SingleArgFunction onInfoWindowClose;
    public final SingleArgFunction onInfoWindowLongClick;

    public MarkerOverlayItem(Marker marker, SingleArgFunction onInfoWindowClose, SingleArgFunction onInfoWindowLongClick) {
        this.marker = marker;
        this.onInfoWindowClose = onInfoWindowClose;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
    }
}
