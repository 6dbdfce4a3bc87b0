// Stand-in for Sentry's PersistingScopeObserver as cache.f_2: a = options, i(value, file) stores value in the scope cache.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class f_2 {
    public final SentryOptions a;

    public f_2(SentryOptions options) {
        this.a = options;
    }

    public void i(Object value, String fileName) {
        b_2.d(a, value, ".scope-cache", fileName);
    }
}
