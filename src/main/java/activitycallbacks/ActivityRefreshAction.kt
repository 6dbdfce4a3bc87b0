/*
 * When invoked, calls proceed() without touching userInteracted.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.EmptyActivity

class ActivityRefreshAction(private val activity: EmptyActivity) : () -> Unit {
    override fun invoke() {
        activity.proceed()
    }
}
