/*
 * Builds a DialogFragment whose four texts live in MutableState fields with English defaults.
 * onCreateView passes each text through TextResolver with a setter that writes the result back
 * into that state, then shows DialogContent in a ComposeView. DialogContent lays out the title,
 * the body and a right-aligned row of footer and confirm buttons. Each piece is a restart group
 * that can rerun on its own, so a text set later by a setter shows up when the dialog recomposes.
 */
package j7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.appmysite.baselibrary.emitContent
import textutils.TextResolver

/**
 * Compose dialog asking the user to confirm: title, body, a confirm button and a cancel footer
 * button. The choice goes to listener; the texts pass through the translation path.
 */
class ConfirmDialog : DialogFragment() {
    var listener: DialogActionListener? = null

    /**
     * Callers may overwrite these before the view is created; onCreateView resolves whatever value
     * each holds at that moment.
     */
    @JvmField val title: MutableState<String> = mutableStateOf("Exit")
    @JvmField val body: MutableState<String> = mutableStateOf("Are you sure you want to exit?")
    @JvmField val button: MutableState<String> = mutableStateOf("Yes")
    @JvmField val footer: MutableState<String> = mutableStateOf("No")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each field is resolved with its current value every time the view is created, so a text
        // already replaced by a setter is what gets resolved again.
        TextResolver.resolve(title.value, TitleTextSetter(title))
        TextResolver.resolve(body.value, BodyTextSetter(body))
        TextResolver.resolve(button.value, ButtonTextSetter(button))
        TextResolver.resolve(footer.value, FooterTextSetter(footer))
        return ComposeView(requireContext()).apply {
            // The content reads the dialog's fields through this@ConfirmDialog rather than copies,
            // so later state writes reach the UI.
            setContent { DialogContent(this@ConfirmDialog, currentComposer, 0) }
        }
    }

    // Dismissing a dialog that was never shown leaves nothing to close.
    override fun dismiss() {
        // isAdded is false before the fragment is attached, so dismissing a dialog that was never
        // shown does nothing.
        if (isAdded) {
            super.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun DialogContent(dialog: ConfirmDialog, composer: Composer, changed: Int) {
            // The key identifies this group in the slot table. endRestartGroup returns null when
            // no restart scope is needed; otherwise updateScope registers a lambda that calls this
            // function again with the same dialog and flags.
            val c = composer.startRestartGroup(-1190582240)
            emitContent(c) {
                Column(Modifier.background(Color.White).padding(20.dp)) {
                    DialogTitle(dialog, currentComposer, 0)
                    DialogBody(dialog, currentComposer, 0)
                    // Arrangement.End pushes both buttons right, and the footer comes first, so
                    // cancel sits to the left of confirm.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        DialogFooter(dialog, currentComposer, 0)
                        DialogButton(dialog, currentComposer, 0)
                    }
                }
            }
            c.endRestartGroup()?.updateScope(DialogContentRecompose(dialog, changed))
        }

        @JvmStatic
        fun DialogTitle(dialog: ConfirmDialog, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(-1587024473)
            // Reading title.value here ties this group to that state, so a new title reruns only
            // this group.
            emitContent(c) { Text(dialog.title.value, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
            c.endRestartGroup()?.updateScope(DialogTitleRecompose(dialog, changed))
        }

        @JvmStatic
        fun DialogBody(dialog: ConfirmDialog, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(1473213718)
            // The vertical padding separates the body from the title above and the button row
            // below.
            emitContent(c) { Text(dialog.body.value, Modifier.padding(top = 12.dp, bottom = 12.dp)) }
            c.endRestartGroup()?.updateScope(DialogBodyRecompose(dialog, changed))
        }

        // The confirm button: dismisses, then tells the listener.
        @JvmStatic
        fun DialogButton(dialog: ConfirmDialog, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(-455134569)
            emitContent(c) { TextButton(DismissAndConfirm(dialog)) { Text(dialog.button.value) } }
            c.endRestartGroup()?.updateScope(DialogButtonRecompose(dialog, changed))
        }

        // The cancel button in the footer: dismisses, then tells the listener.
        @JvmStatic
        fun DialogFooter(dialog: ConfirmDialog, composer: Composer, changed: Int) {
            val c = composer.startRestartGroup(1921905436)
            emitContent(c) { TextButton(DismissAndCancel(dialog)) { Text(dialog.footer.value) } }
            c.endRestartGroup()?.updateScope(DialogFooterRecompose(dialog, changed))
        }
    }
}
