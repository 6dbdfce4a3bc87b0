// Stand-in for a Sentry Android class as android.core.a_2, read only for its class-init marker y.
package io.sentry.android.core;

public final class a_2 {
    public static int y;

    private a_2() {
    }
}
