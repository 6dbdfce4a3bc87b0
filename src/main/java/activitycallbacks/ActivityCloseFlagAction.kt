/*
 * When invoked, sets userInteracted on the activity and then calls proceed().
 */
package activitycallbacks

import app.garvaro.android.ui.activities.EmptyActivity

class ActivityCloseFlagAction(private val activity: EmptyActivity) : () -> Unit {
    override fun invoke() {
        activity.userInteracted = true
        activity.proceed()
    }
}
