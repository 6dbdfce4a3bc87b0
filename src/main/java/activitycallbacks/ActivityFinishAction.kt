/*
 * When invoked, sets userInteracted on the activity and then finishes it.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.EmptyActivity

class ActivityFinishAction(private val activity: EmptyActivity) : () -> Unit {
    override fun invoke() {
        activity.userInteracted = true
        activity.finish()
    }
}
