// Stand-in for Sentry's SentryDate under its renamed name d2_2.
package io.sentry;

public abstract class d2_2 {
}
