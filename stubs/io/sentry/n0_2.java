// Stand-in for Sentry's ITransactionProfiler as n0_2.
package io.sentry;

import java.util.List;

public interface n0_2 {
    void close();

    p1_2 a(m0_2 transaction, List<p1_2> measurements);

    void b(i3_2 transaction);
}
