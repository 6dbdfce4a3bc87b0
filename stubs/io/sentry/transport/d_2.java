// Stand-in for Sentry's ICurrentDateProvider as transport.d_2.
package io.sentry.transport;

public interface d_2 {
    long getCurrentTimeMillis();
}
