// Stand-in for Sentry's transaction performance collector under its renamed name i_2: b(transaction) starts collecting for it.
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class i_2 {
    public final List<m0_2> running = new CopyOnWriteArrayList<>();

    public void b(m0_2 transaction) {
        if (!running.contains(transaction)) {
            running.add(transaction);
        }
    }
}
