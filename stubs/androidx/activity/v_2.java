// Stand-in for outlined android.util.Log calls under androidx.activity.v_2: G/F = Log.w, i = Log.i.
package androidx.activity;

import android.util.Log;

public final class v_2 {
    private v_2() {
    }

    public static void G(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void F(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
