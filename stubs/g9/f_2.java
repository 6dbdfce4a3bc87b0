// Stand-in for Crashlytics' Logger as g9.f_2: o = the shared logger, k = debug, w = warning.
package g9;

import android.util.Log;

public final class f_2 {
    public static final f_2 o = new f_2("FirebaseCrashlytics");

    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void k(String message) {
        // Logs unconditionally; Crashlytics checks Log.isLoggable first.
        Log.d(tag, message);
    }

    public void w(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
