// Stand-in for Crashlytics' report thread (Session.Event.Application.Execution.Thread) as rc.ThreadInfo.
package rc;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final PageLoadingHandler frames;

    public ThreadInfo(String name, int importance, PageLoadingHandler frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
