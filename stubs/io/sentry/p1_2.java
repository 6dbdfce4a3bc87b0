// Stand-in for Sentry's ProfilingTraceData as p1_2: the profile of one transaction.
package io.sentry;

import java.util.List;

public final class p1_2 {
    public final m0_2 transaction;
    public final boolean timedOut;
    public final List<?> measurements;

    public p1_2(m0_2 transaction, boolean timedOut, List<?> measurements) {
        this.transaction = transaction;
        this.timedOut = timedOut;
        this.measurements = measurements;
    }
}
