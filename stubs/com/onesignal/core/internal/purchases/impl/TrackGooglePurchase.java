// Stand-in for OneSignal's TrackGooglePurchase: a(tracker) runs the purchase query; with no billing service here it finds nothing bought.
package com.onesignal.core.internal.purchases.impl;

public class TrackGooglePurchase {
    public int queries;

    public static void a(TrackGooglePurchase tracker) {
        tracker.queries++;
    }
}
