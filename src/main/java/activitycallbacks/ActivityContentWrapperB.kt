package activitycallbacks

import androidx.compose.runtime.Composer
import app.garvaro.android.ui.activities.EmptyActivity

// Recomposes the progress view with the captured change flags
class ActivityContentWrapperB(
    private val activity: EmptyActivity,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces recomposition of the progress view whatever the caller passes.
        activity.ProgressView(composer, changedFlags or 1)
    }
}
