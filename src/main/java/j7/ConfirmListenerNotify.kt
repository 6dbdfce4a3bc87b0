/*
 * Reports confirm to the dialog's listener without dismissing it; a null listener makes this do
 * nothing.
 */
package j7

import kotlin.jvm.internal.Lambda

class ConfirmListenerNotify(
    @JvmField val dialog: ConfirmDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dialog.listener?.onConfirm()
    }
}
