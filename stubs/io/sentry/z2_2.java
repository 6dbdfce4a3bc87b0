// Stand-in for Sentry's SentryLevel as z2_2 (Kotlin code sees it as io.sentry.SentryLevel).
package io.sentry;

public enum z2_2 {
    DEBUG,
    ERROR
}
