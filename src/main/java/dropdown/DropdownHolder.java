package dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Keeps the popup state of a drop-down field; the end icon, if any, is shown checked while the
 * popup is open.
 */
public final class DropdownHolder {
    public final AutoCompleteTextView autoCompleteView;

    public final View endIcon;

    public boolean popupShowing;

    public DropdownHolder(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void onPopupStateChanged(boolean showing) {
        // popupShowing is not updated here, so the caller keeps it in step. A null icon is
        // skipped.
        if (showing != popupShowing && endIcon != null) {
            endIcon.setActivated(showing);
        }
    }
}
