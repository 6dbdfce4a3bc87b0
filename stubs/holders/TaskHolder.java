// Stand-in for a library task holder as holders.TaskHolder: taskQueue takes the tasks enqueued for it; nothing runs them here.
package holders;

import jobs.RoomTask;

public final class TaskHolder {
    public final TaskQueue taskQueue = new TaskQueue();

    public static final class TaskQueue {
        public void enqueue(RoomTask task) {
        }
    }
}
