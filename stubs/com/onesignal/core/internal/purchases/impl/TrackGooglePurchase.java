// Stand-in for OneSignal's TrackGooglePurchase: a(tracker) runs the purchase query; with no billing service here it finds nothing bought.
package com.onesignal.core.internal.purchases.impl;

import java.util.ArrayList;
import java.util.List;

public class TrackGooglePurchase {
    public final List<String> purchaseTokens = new ArrayList<>();
    public int queries;

    public static void a(TrackGooglePurchase tracker) {
        tracker.queryBoughtItems();
    }

    private void queryBoughtItems() {
        queries++;
        purchaseTokens.clear();
    }
}
