// Stand-in for Sentry's SentryLevel: the same enum as io.sentry.z2_2.
package io.sentry

typealias SentryLevel = z2_2
