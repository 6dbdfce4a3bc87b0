/*
 * Turns a boolean fetch outcome into updates to the caller's two shared states, or replaces the
 * activity's screen content.
 */
package activitycallbacks

import androidx.compose.runtime.MutableState
import app.garvaro.android.ui.activities.EmptyActivity

// Handles the fetch result: proceeds on success, shows the error view otherwise
class ComposeViewContentHandler(
    private val loadedState: MutableState<Boolean>,
    private val activity: EmptyActivity,
    private val progressState: MutableState<Float>
) : (Boolean) -> Unit {
    override fun invoke(fetched: Boolean) {
        if (fetched) {
            loadedState.value = true
            // Progress is forced to 1f before proceed() runs, so a bar still partway shows
            // complete.
            progressState.value = 1f
            activity.proceed()
        } else {
            // Failure replaces cvMain's whole content with ActivityContent.
            activity.cvMain.setContent(a1.a_2(-178928547, ActivityContent(activity), true))
        }
    }
}
