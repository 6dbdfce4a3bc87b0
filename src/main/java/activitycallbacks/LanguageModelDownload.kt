/*
 * Starts an asynchronous request keyed by the activity's fetchKey. Success and failure listeners
 * both get the same ComposeViewContentHandler, so either outcome reaches one handler.
 */
package activitycallbacks

import androidx.compose.runtime.MutableState
import app.garvaro.android.ui.activities.EmptyActivity

fun downloadLanguageModel(
    activity: EmptyActivity,
    loadedState: MutableState<Boolean>,
    progressState: MutableState<Float>
) {
    val fetchKey = activity.fetchKey

    val whenComplete = ComposeViewContentHandler(loadedState, activity, progressState)

    // The manager is looked up while holding the vd.d_2 class lock.
    val modelManager = synchronized(vd.d_2::class.java) {
        wd.g_2.c().a(vd.d_2::class.java)
    }
    modelManager.a(be.b_2(fetchKey), vd.b_2())
        .addOnSuccessListener(ConfigSuccessListener(activity, fetchKey, whenComplete))
        .addOnFailureListener(ConfigFailureListener(whenComplete))
}
