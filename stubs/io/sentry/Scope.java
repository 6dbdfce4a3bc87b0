// Stand-in for Sentry's Scope with short field names (a level, b transaction, d user, e request, f fingerprint, g breadcrumbs, h tags, i extra, j contexts, k options, n transaction lock, q attachments); every Scope is an s1_2.
package io.sentry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Scope {
    public z2_2 a;
    public m0_2 b;
    public Object d;
    public Object e;
    public final List<String> f = new CopyOnWriteArrayList<>();
    public final r3_2 g = new r3_2();
    public final Map<String, String> h = new ConcurrentHashMap<>();
    public final Map<String, Object> i = new ConcurrentHashMap<>();
    public final Map<String, Object> j = new ConcurrentHashMap<>();
    public final SentryOptions k;
    public final Object n = new Object();
    public final List<Object> q = new CopyOnWriteArrayList<>();

    Scope(SentryOptions options) {
        this.k = options;
    }

    /** Clears the transaction. */
    public void a() {
        synchronized (n) {
            b = null;
        }
    }

    /** Sets the transaction. */
    public void c(m0_2 transaction) {
        synchronized (n) {
            b = transaction;
        }
    }
}
