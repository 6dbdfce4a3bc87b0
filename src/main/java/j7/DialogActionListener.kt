/*
 * Receives a dialog's outcome: onConfirm for the confirm action and onCancel for the cancel
 * action.
 */
package j7

interface DialogActionListener {
    fun onConfirm()

    fun onCancel()
}
