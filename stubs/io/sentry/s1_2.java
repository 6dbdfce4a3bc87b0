// Stand-in for Sentry's Scope as s1_2 (the same class as io.sentry.Scope).
package io.sentry;

public final class s1_2 extends Scope {
    public s1_2(SentryOptions options) {
        super(options);
    }
}
