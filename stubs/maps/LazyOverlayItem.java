// Stand-in for maps-compose's InputHandlerNode as maps.LazyOverlayItem: info-window handlers for markers without their own.
package maps;

import androidx.compose.runtime.State;

import functions.SingleArgFunction;

public final class LazyOverlayItem implements MapOverlayItem {
    public final State<SingleArgFunction> infoWindowCloseHandler;
    public final State<SingleArgFunction> infoWindowLongClickHandler;

    public LazyOverlayItem(State<SingleArgFunction> infoWindowCloseHandler, State<SingleArgFunction> infoWindowLongClickHandler) {
        this.infoWindowCloseHandler = infoWindowCloseHandler;
        this.infoWindowLongClickHandler = infoWindowLongClickHandler;
    }
}
