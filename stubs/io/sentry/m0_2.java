// Stand-in for Sentry's ITransaction as m0_2.
package io.sentry;

public interface m0_2 {
}
