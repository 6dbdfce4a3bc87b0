/*
 * Bundles several unrelated callbacks behind one object that wraps a single target. Each callback
 * casts that target to the type it expects, so an adapter works only for the callbacks that match
 * what it was built with. A mismatch shows up as a ClassCastException when that callback fires.
 * The kind field matters only to onComplete, where it chooses between forwarding a task to a
 * function and resolving a pending request.
 */
package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.appmysite.baselibrary.custompost.AMSPostListComposeView;
import com.appmysite.baselibrary.mergeapp.AMSMergeComposeView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import completion.PendingRequests;
import completion.RequestDispatcher;

import connectivity.ConnectivityHelper;

import kotlin.jvm.functions.Function1;

import guard.SynchronizedRunner;

import io.sentry.i3_2;
import io.sentry.s1_2;
import io.sentry.t1_2;


import listeners.PostListListener;

import maps.LazyOverlayItem;
import maps.MapMarkerRegistry;
import maps.MapOverlayItem;
import maps.MarkerOverlayItem;

import storage.StorageWorker;

public final class CallbackAdapter
        implements DoubleFunction,
                   SwipeRefreshLayout.OnRefreshListener,
                   OnCompleteListener,
                   SynchronizedRunner.Block,
                   GoogleMap.OnInfoWindowCloseListener,
                   t1_2 {
    /**
     * Selects the onComplete branch: 2 forwards the task to a function, and every other value
     * resolves a pending request. No other method reads it.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        AMSPostListComposeView postListView = (AMSPostListComposeView) this.target;
        // reading the static field makes sure the class is initialized
        int classInit = AMSPostListComposeView.CLASS_INIT;
        Intrinsics.checkNotNullParameter(postListView, "this$0");
        // The refresh indicator is turned off before the connectivity check, so it stops in both
        // the online and the offline branch.
        SwipeRefreshLayout swipeRefreshLayout = postListView.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Online reloads the list. Offline first tells the listener, if one is set, and then
        // switches the view to its offline display.
        if (ConnectivityHelper.isOnline(postListView.context)) {
            postListView.reload();
        } else {
            PostListListener listener = postListView.listener;
            if (listener != null) {
                listener.onOffline();
            }
            postListView.showOffline();
        }
    }

    @Override
    public final void d(s1_2 entry) {
        i3_2 owner = (i3_2) this.target;
        // Calls entry.a() only while holding the lock on entry.n, and only if entry.b is still
        // this target, so the check and the call cannot interleave with other code that locks the
        // same object.
        synchronized (entry.n) {
            if (entry.b == owner) {
                entry.a();
            }
        }
    }

    /**
     * Cleans the worker's store and returns null, since there is no value to report.
     */
    @Override
    public final Object flush() {
        ((StorageWorker) this.target).store.clean();
        return null;
    }

    // piecewise curve: power segment from the threshold up, linear segment below it
    @Override
    public final double evaluate(double x) {
        CurveTransform transform = (CurveTransform) this.target;
        double scale = transform.scale;
        // Worked example with threshold 1, scale 2, offset 0, gamma 2 and linearSlope 3: x = 2
        // gives (2*2+0)^2 = 16, and x = 0.5 gives 3*0.5 = 1.5. An x equal to the threshold takes
        // the power branch.
        return x >= transform.threshold
                ? Math.pow(scale * x + transform.offset, transform.gamma)
                : transform.linearSlope * x;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                Function1 callback = (Function1) this.target;
                int mergeViewInit = AMSMergeComposeView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                Intrinsics.checkNotNullParameter(task, "p0");
                callback.invoke(task);
                return;
            default:
                PendingRequests.Request request = (PendingRequests.Request) this.target;
                int dispatcherInit = RequestDispatcher.CLASS_INIT;
                // Completes the request's task with a null result instead of passing the finished
                // task on.
                request.taskSource.trySetResult(null);
                return;
        }
    }

    @Override
    public final void onInfoWindowClose(Marker marker) {
        MapMarkerRegistry mapMarkerRegistry = (MapMarkerRegistry) this.target;
        Intrinsics.checkNotNullParameter(mapMarkerRegistry, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        Function1 handler = null;
        // A matching MarkerOverlayItem ends the search, but each LazyOverlayItem reached before
        // that overwrites the handler. With overlays [lazy A, matching marker M] the handler is
        // M's, and with [lazy A, non-matching marker] it is A's.
        for (MapOverlayItem overlay : mapMarkerRegistry.overlays) {
            if (overlay instanceof MarkerOverlayItem) {
                MarkerOverlayItem markerOverlayItem = (MarkerOverlayItem) overlay;
                if (Intrinsics.areEqual(markerOverlayItem.marker, marker)) {
                    handler = markerOverlayItem.onInfoWindowClose;
                    break;
                }
            }
            if (overlay instanceof LazyOverlayItem) {
                handler = ((LazyOverlayItem) overlay).infoWindowCloseHandler.getValue();
            }
        }
        // When no overlay supplies a handler, the close event is dropped.
        if (handler != null) {
            handler.invoke(marker);
        }
    }
}
