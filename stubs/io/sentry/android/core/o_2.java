// Stand-in for Sentry Android's AndroidTransactionProfiler as android.core.o_2: f finishes a transaction's profile, e keeps the timed-out one.
package io.sentry.android.core;

import io.sentry.m0_2;
import io.sentry.p1_2;

import java.util.List;

public final class o_2 {
    public p1_2 e;

    public p1_2 f(m0_2 transaction, boolean timedOut, List<?> measurements) {
        return new p1_2(transaction, timedOut, measurements);
    }
}
