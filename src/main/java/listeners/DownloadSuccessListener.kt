/*
 * Reports true to the ModelCallback on every task success, whatever result value the task carries.
 */
package listeners

import com.google.android.gms.tasks.OnSuccessListener
import lambdas.ModelCallback

// The model of languageCode is downloaded.
class DownloadSuccessListener(private val languageCode: String, private val callback: ModelCallback) :
    OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(true)
    }
}
