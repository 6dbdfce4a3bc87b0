// Stand-in for Sentry's SentryNanotimeDate as c3_2: the time it was made.
package io.sentry;

public final class c3_2 extends d2_2 {
    public final long millis = System.currentTimeMillis();
    public final long nanos = System.nanoTime();
}
