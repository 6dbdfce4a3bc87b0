package clicks;

import android.view.View;

/** Told by ClickTracker whether a burst of taps was a single or a double click. */
public interface ClickListener {
    /**
     * When a window ends, exactly one of these two is called.
     */
    void onSingleClick(View view);

    void onDoubleClick(View view);
}
