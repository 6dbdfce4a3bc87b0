// Stand-in for a library task as jobs.RoomTask: a task made for one holders.TaskHolder.
package jobs;

import holders.TaskHolder;

public final class RoomTask {
    public RoomTask(TaskHolder holder) {
    }
}
