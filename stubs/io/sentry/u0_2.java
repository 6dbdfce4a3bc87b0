// Stand-in for a Sentry object read through its getter D0() under its renamed name u0_2.
package io.sentry;

public interface u0_2 {
    Object D0();
}
