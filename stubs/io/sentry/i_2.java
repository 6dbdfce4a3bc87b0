// Stand-in for Sentry's transaction performance collector as i_2: b(transaction) starts collecting for it; nothing is collected here.
package io.sentry;

public final class i_2 {
    public void b(m0_2 transaction) {
    }
}
