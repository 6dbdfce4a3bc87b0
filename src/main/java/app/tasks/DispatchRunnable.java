/*
 * Dispatches one of six deferred actions by type code, casting the target to the type each branch
 * expects. The actions refresh a Screen, clear a browser loading flag, time out a
 * FirebaseMessaging request, call TrackGooglePurchase, or touch the thread's Choreographer.
 */
package app.tasks;

import android.util.Log;
import android.view.Choreographer;

import com.appmysite.baselibrary.webview.AMSBrowser;
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase;

import nd.l0_2;

import screens.Screen;

public final class DispatchRunnable implements Runnable {
    public final int type;

    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any code outside 0 to 4 falls to the default branch.
        switch (type) {
            case 0:
                // this branch always ends in a NullPointerException
                throw null;
            case 1:
                ((Screen) this.target).refresh();
                return;
            case 2:
                ((AMSBrowser.LoadingFlag) this.target).isLoading = false;
                return;
            case 3:
                {
                    l0_2.a_2 request = (l0_2.a_2) target;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.a.getAction() + " Releasing WakeLock.");
                    // trySetResult does nothing if the task has already completed, so a timeout
                    // that arrives after normal completion does not throw.
                    request.b.trySetResult(null);
                    return;
                }
            case 4:
                TrackGooglePurchase.a(((TrackGooglePurchase) this.target));
                return;
            default:
                // obtains this thread's Choreographer; the instance itself is not needed
                Choreographer.getInstance();
        }
    }
}
