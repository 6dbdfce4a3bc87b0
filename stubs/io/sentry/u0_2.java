// Stand-in for a Sentry object read through its getter D0() as u0_2.
package io.sentry;

public interface u0_2 {
    Object D0();
}
