/*
 * Composes the activity's error view, unless the change flags report no change and the composer
 * allows skipping.
 */
package activitycallbacks

import androidx.compose.runtime.Composer
import app.garvaro.android.ui.activities.EmptyActivity

// Content set on the ComposeView when the fetch fails
class ActivityContent(private val activity: EmptyActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ErrorView is always passed 8 as its flags, whatever changed held.
            activity.ErrorView(composer, 8)
        }
    }
}
