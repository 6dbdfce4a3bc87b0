// Stand-in for Sentry's SentryDate as d2_2.
package io.sentry;

public abstract class d2_2 {
}
