/*
 * Runs one of three deferred actions by type code. Code 0 links a command to a SerialExecutor so
 * the executor moves to its next task after each command. Code 1 passes a payload to a receiver.
 * Other codes update the scope cache entry stored under the name trace.json.
 */
package app.tasks;

import io.sentry.m0_2;
import io.sentry.m3_2;

public final class WrapperRunnable implements Runnable {
    public final int type;

    public final Object target;

    public final Object argument;

    public WrapperRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Runnable command = (Runnable) target;
                SerialExecutor executor = (SerialExecutor) argument;
                // The finally block runs scheduleNext() on the executor even when the command throws,
                // and the exception still propagates.
                try {
                    command.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 1:
                io.sentry.i_2 receiver = (io.sentry.i_2) target;
                m0_2 payload = (m0_2) argument;
                // Passes the payload unchanged to receiver.b.
                receiver.b(payload);
                return;
            default:
                io.sentry.cache.i_2 cache = (io.sentry.cache.i_2) target;
                m3_2 trace = (m3_2) argument;
                // A null trace calls b_2.a and a non-null trace calls b_2.d. Both use the same
                // .scope-cache folder name and trace.json file name.
                if (trace == null)
                    io.sentry.cache.b_2.a(cache.a, ".scope-cache", "trace.json");
                else
                    io.sentry.cache.b_2.d(cache.a, trace, ".scope-cache", "trace.json");
        }
    }
}
