// Stand-in for a library log helper as logging.LogHelper: log(value) writes the value to android.util.Log.
package logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void log(Object value) {
        Log.d("LogHelper", String.valueOf(value));
    }
}
