package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the commands given to it one after another on the wrapped executor; scheduleNext()
 * schedules the next waiting command once the running one is done.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // A command starts at once only when none is active. Otherwise it waits in the queue in
        // arrival order.
        tasks.offer(new WrapperRunnable(0, command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // active becomes null when the queue is empty, so the next execute starts straight away.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
