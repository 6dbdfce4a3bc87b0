package activitycallbacks

import androidx.compose.runtime.Composer
import app.garvaro.android.ui.activities.EmptyActivity

// Recomposes the prompt view with the captured change flags
class ActivityContentWrapperC(
    private val activity: EmptyActivity,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 forces recomposition of the prompt view.
        activity.PromptView(composer, changedFlags or 1)
    }
}
