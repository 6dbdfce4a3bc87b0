package clicks;

import android.view.View;

import app.tasks.TableRunnable;

/**
 * Counts the taps on a view within a short window; when the window ends the listener hears a
 * single or a double click and the count starts again.
 */
public final class ClickTracker implements View.OnClickListener {
    public int clickCount;

    public final ClickListener listener;

    public final long windowMillis;

    public ClickTracker(ClickListener listener, long windowMillis) {
        this.listener = listener;
        this.windowMillis = windowMillis;
    }

    @Override
    public void onClick(View view) {
        clickCount++;
        // Only the first tap of a window schedules the check. Later taps just raise the count
        // until it runs.
        if (clickCount == 1) {
            // The window starts at the first tap, not at the last.
            view.postDelayed(new TableRunnable(1, this, view), windowMillis);
        }
    }
}
