// Stand-in for Sentry's ITransaction under its renamed name m0_2.
package io.sentry;

public interface m0_2 {
}
