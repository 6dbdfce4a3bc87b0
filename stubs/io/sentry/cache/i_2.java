// Stand-in for Sentry's PersistingScopeObserver also as cache.i_2 (the same class as cache.f_2).
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class i_2 extends f_2 {
    public i_2(SentryOptions options) {
        super(options);
    }
}
