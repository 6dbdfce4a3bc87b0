/*
 * Second multi-callback adapter around one untyped target, cast per callback: it evaluates an
 * offset curve, routes info-window long-clicks through a map registry, and releases a latch when a
 * task finishes. Unlike CallbackAdapter it carries no kind, so each interface has exactly one
 * behaviour.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


import kotlin.jvm.functions.Function1;

import io.sentry.t0_2;
import io.sentry.u0_2;

import java.util.concurrent.CountDownLatch;

import maps.LazyOverlayItem;
import maps.MapMarkerRegistry;
import maps.MapOverlayItem;
import maps.MarkerOverlayItem;

public final class ContinuationAdapter
        implements DoubleFunction,
                   Continuation,
                   GoogleMap.OnInfoWindowLongClickListener,
                   t0_2.b_2 {
    public final Object target;

    public ContinuationAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final Object b() {
        return ((u0_2) this.target).D0();
    }

    // piecewise curve with offsets: power segment from the threshold up, linear segment below it
    @Override
    public final double evaluate(double x) {
        CurveTransform transform = (CurveTransform) this.target;
        double scale = transform.scale;
        // With threshold 1, scale 2, offset 0, gamma 2, powerOffset 5, linearOffset 1 and
        // linearSlope 3: x = 2 gives 16 + 5 = 21, and x = 0.5 gives 1 + 1.5 = 2.5.
        if (x >= transform.threshold) {
            return Math.pow(scale * x + transform.offset, transform.gamma) + transform.powerOffset;
        }
        return transform.linearOffset + transform.linearSlope * x;
    }

    @Override
    public final void onInfoWindowLongClick(Marker marker) {
        MapMarkerRegistry mapMarkerRegistry = (MapMarkerRegistry) this.target;
        Intrinsics.checkNotNullParameter(mapMarkerRegistry, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        Function1 handler = null;
        // Same lookup as the close listener: a matching marker item stops the loop. Each
        // LazyOverlayItem passed before that replaces the handler, so without a match the last
        // lazy item's handler runs.
        for (MapOverlayItem overlay : mapMarkerRegistry.overlays) {
            if (overlay instanceof MarkerOverlayItem) {
                MarkerOverlayItem markerOverlayItem = (MarkerOverlayItem) overlay;
                if (Intrinsics.areEqual(markerOverlayItem.marker, marker)) {
                    handler = markerOverlayItem.onInfoWindowLongClick;
                    break;
                }
            }
            if (overlay instanceof LazyOverlayItem) {
                handler = ((LazyOverlayItem) overlay).infoWindowLongClickHandler.getValue();
            }
        }
        if (handler != null) {
            handler.invoke(marker);
        }
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // Counts the latch down once per call without inspecting the task, so a waiting thread
        // resumes after enough tasks finish. Returns null because the continuation produces no
        // value.
        countDownLatch.countDown();
        return null;
    }
}
