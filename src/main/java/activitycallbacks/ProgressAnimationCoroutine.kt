/*
 * Animates a progress state toward maxValue in equal steps, stopping early when the shared stopped
 * flag is set.
 */
package activitycallbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Raises the progress in equal steps until done or stopped
suspend fun runProgressAnimation(
    steps: Int,
    maxValue: Float,
    delayMillis: Long,
    stopped: MutableState<Boolean>,
    progressState: MutableState<Float>
) {
    for (i in 1..steps) {
        // With steps 4 and maxValue 0.8, progress goes 0.2, 0.4, 0.6, 0.8.
        progressState.value = maxValue / steps * i
        delay(delayMillis)
        // Stopped is checked only after each delay, and stopping jumps straight to 1f.
        if (stopped.value) {
            progressState.value = 1f
            break
        }
    }
    // Also covers steps of zero or less: the loop runs no step and the value becomes maxValue at
    // once.
    if (!stopped.value) {
        progressState.value = maxValue
    }
}
