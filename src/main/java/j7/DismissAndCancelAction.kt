/*
 * Dismisses the dialog first, then reports cancel; with a null listener it only dismisses.
 */
package j7

import kotlin.jvm.internal.Lambda

class DismissAndCancelAction(
    @JvmField val dialog: ConfirmDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        dialog.listener?.onCancel()
    }
}
