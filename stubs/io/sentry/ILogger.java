// Stand-in for Sentry's ILogger: log(level, message, throwable), also called as d.
package io.sentry;

public interface ILogger {
    void log(z2_2 level, String message, Throwable throwable);

    default void d(z2_2 level, String message, Throwable throwable) {
        log(level, message, throwable);
    }
}
