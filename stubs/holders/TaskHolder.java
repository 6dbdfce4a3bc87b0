// Stand-in for a library task holder under the renamed name holders.TaskHolder: taskQueue keeps the tasks enqueued for it.
package holders;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import jobs.RoomTask;

public final class TaskHolder {
    public final TaskQueue taskQueue = new TaskQueue();

    public static final class TaskQueue {
        public final Queue<RoomTask> tasks = new ConcurrentLinkedQueue<>();

        public void enqueue(RoomTask task) {
            tasks.add(task);
        }
    }
}
