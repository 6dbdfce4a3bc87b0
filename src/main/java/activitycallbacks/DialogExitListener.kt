/*
 * On confirm, dismisses the dialog and then finishes the activity and every activity below it in
 * the same task affinity; cancel does nothing.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.HomeActivity
import j7.ConfirmDialog
import j7.DialogActionListener

class DialogExitListener(
    @JvmField val dialog: ConfirmDialog,
    @JvmField val activity: HomeActivity
) : DialogActionListener {

    override fun onConfirm() {
        dialog.dismiss()
        activity.finishAffinity()
    }

    override fun onCancel() {
    }
}
