package activitycallbacks

import androidx.compose.runtime.Composer
import app.garvaro.android.ui.activities.EmptyActivity

// Recomposes the error view with the captured change flags
class ActivityContentWrapperA(
    private val activity: EmptyActivity,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces the view to recompose; the changed flags passed by the caller are ignored.
        activity.ErrorView(composer, changedFlags or 1)
    }
}
