// Stand-in for Sentry's SentryTracer (a transaction) as i3_2.
package io.sentry;

public class i3_2 implements m0_2 {
}
