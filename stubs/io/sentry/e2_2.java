// Stand-in for Sentry's SentryDateProvider under its renamed name e2_2: b() = now().
package io.sentry;

public interface e2_2 {
    d2_2 b();
}
