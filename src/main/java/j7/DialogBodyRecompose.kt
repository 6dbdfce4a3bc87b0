/*
 * Re-runs DialogBody with the captured change flags, setting their lowest bit; the flags passed to
 * invoke are ignored.
 */
package j7

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class DialogBodyRecompose(
    @JvmField val dialog: ConfirmDialog,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ConfirmDialog.DialogBody(dialog, composer, changed or 1)
    }
}
