package connectivity;

import android.content.Context;

import common.AppSettings;

/** Connectivity check of the base library views. */
public final class ConnectivityHelper {
    /**
     * Static helper only; instances are never created.
     */
    private ConnectivityHelper() {
    }

    public static boolean isOnline(Context context) {
        // Gives the same result as AppSettings.isNetworkAvailable.
        return AppSettings.INSTANCE.isNetworkAvailable(context);
    }
}
