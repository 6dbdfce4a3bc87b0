/*
 * Reads the progress state on each call, so callers get its current value.
 */
package activitycallbacks

import androidx.compose.runtime.State

class ProgressValueGetter(private val progressState: State<Float>) : () -> Float {
    override fun invoke(): Float {
        return progressState.value
    }
}
