/*
 * Runs one of three actions chosen by the type code. Only the default code completes normally: it
 * reads whether a DropdownHolder's auto-complete popup is showing and records that state.
 */
package app.tasks;

import dropdown.DropdownHolder;

import logging.LogHelper;

public final class BranchRunnable implements Runnable {
    public final int type;

    public final Object target;

    public BranchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LogHelper.log(target);
                // this branch always ends in a NullPointerException
                throw null;
            case 1:
                throw null;
            default:
                DropdownHolder dropdownHolder = ((DropdownHolder) this.target);
                boolean isShowing = dropdownHolder.autoCompleteView.isPopupShowing();
                // The callback runs before popupShowing is updated, so while it runs the field
                // still holds the previous state.
                dropdownHolder.onPopupStateChanged(isShowing);
                dropdownHolder.popupShowing = isShowing;
                return;
        }
    }
}
