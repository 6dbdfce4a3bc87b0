/*
 * Runs one of three deferred actions chosen by the type code fixed at construction, casting the
 * shared target to whatever that action needs. Code 0 works on a Room client, code 1 leaves
 * EmptyActivity for HomeActivity, and every other code enqueues a RoomTask on a TaskHolder's
 * queue. Callers must pair each code with a target of the matching type, or run() fails with
 * ClassCastException.
 */
package app.tasks;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import app.garvaro.android.ui.activities.EmptyActivity;
import app.garvaro.android.ui.activities.HomeActivity;

import holders.TaskHolder;

import jobs.RoomTask;

public final class ActionRunnable implements Runnable {
    public final int type;

    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes other than 0 and 1, including negative ones, fall to the default branch rather
        // than failing.
        switch (type) {
            case 0:
                {
                    androidx.room.e_2 client = ((androidx.room.e_2) this.target);
                    try {
                        androidx.room.b_2 service = client.f;
                        // With no service reference the branch does nothing and returns normally.
                        if (service != null) {
                            client.d = service.c(client.g, client.a);
                            // Runs only after client.d has been assigned, and is skipped if the
                            // call above throws.
                            client.b.a(client.e);
                        }
                    } catch (RemoteException e) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    }
                    return;
                }
            case 1:
                {
                    EmptyActivity activity = ((EmptyActivity) this.target);
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Sets fromSettings to true on the intent that opens HomeActivity.
                    intent.putExtra("fromSettings", true);
                    activity.startActivity(intent);
                    // Finishing after startActivity removes EmptyActivity from the back stack once
                    // HomeActivity has been requested.
                    activity.finish();
                    return;
                }
            default:
                ((TaskHolder) this.target).taskQueue.enqueue(new RoomTask(((TaskHolder) this.target)));
        }
    }
}
