// Stand-in for Sentry's breadcrumb queue as r3_2: d() clears it.
package io.sentry;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class r3_2 extends ConcurrentLinkedQueue<Object> {
    public void d() {
        clear();
    }
}
