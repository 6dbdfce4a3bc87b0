// Stand-in for Sentry's SentryDateProvider as e2_2: b() = now().
package io.sentry;

public interface e2_2 {
    d2_2 b();
}
