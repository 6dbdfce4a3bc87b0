/*
 * A failed task reports false to whenComplete; the exception itself is not passed on.
 */
package activitycallbacks

import com.google.android.gms.tasks.OnFailureListener

class ConfigFailureListener(private val whenComplete: (Boolean) -> Unit) : OnFailureListener {
    override fun onFailure(e: Exception) {
        whenComplete(false)
    }
}
