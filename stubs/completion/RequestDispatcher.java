// Stand-in for the owner class of completion.PendingRequests, read only for its class-init marker CLASS_INIT.
package completion;

public final class RequestDispatcher {
    public static int CLASS_INIT;

    private RequestDispatcher() {
    }
}
