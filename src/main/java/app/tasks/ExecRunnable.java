/*
 * Runs one of three deferred actions that take a target and an argument, chosen by the type code.
 * One action completes a TaskCompletionSource with the result of a FirebaseMessaging call. Another
 * runs a Runnable and logs anything it throws.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.z2_2;

public final class ExecRunnable implements Runnable {
    public final int type;

    public final Object target;

    public final Object argument;


    /**
     * Unlike the single-argument runnables, the type code comes first here.
     */
    public ExecRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // this branch always ends in a NullPointerException
                throw null;
            case 1:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                try {
                    // A value from messaging.a() completes the task successfully. An Exception
                    // thrown by it is passed to setException instead, so callers waiting on the
                    // task see the failure rather than hang.
                    source.setResult(messaging.a());
                    return;
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
            default:
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) this.target;
                Runnable task = (Runnable) this.argument;
                try {
                    task.run();
                    return;
                } catch (Throwable e) {
                    cache.a.getLogger().d(z2_2.ERROR, "Serialization task failed", e);
                    return;
                }
        }
    }
}
