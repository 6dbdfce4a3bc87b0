// Stand-in for maps-compose's InputHandlerNode as maps.LazyOverlayItem: info-window handlers for markers without their own.
package maps;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class LazyOverlayItem implements MapOverlayItem {
    public final State<Function1<Object, Object>> infoWindowCloseHandler;
    public final State<Function1<Object, Object>> infoWindowLongClickHandler;

    public LazyOverlayItem(State<Function1<Object, Object>> infoWindowCloseHandler, State<Function1<Object, Object>> infoWindowLongClickHandler) {
        this.infoWindowCloseHandler = infoWindowCloseHandler;
        this.infoWindowLongClickHandler = infoWindowLongClickHandler;
    }
}
