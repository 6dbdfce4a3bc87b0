// Stand-in for firebase-messaging's pending bind requests as completion.PendingRequests: Request.taskSource completes the request.
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingRequests {
    private PendingRequests() {
    }

    public static final class Request {
        public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();
    }
}
