/*
 * Dismisses the dialog and reports cancel only when a listener is set; with no listener, the
 * dialog is not dismissed either.
 */
package j7

import kotlin.jvm.internal.Lambda

class DismissIfShownAndCancel(
    @JvmField val dialog: ConfirmDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (dialog.listener != null) {
            dialog.dismiss()
            dialog.listener?.onCancel()
        }
    }
}
