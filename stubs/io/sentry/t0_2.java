// Stand-in for a Sentry type with the nested getter interface b_2 (b() gives the value) as t0_2.
package io.sentry;

public interface t0_2 {
    interface b_2 {
        Object b();
    }
}
