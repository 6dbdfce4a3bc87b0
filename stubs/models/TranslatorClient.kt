// Stand-in for ML Kit's RemoteModelManager as models.TranslatorClient: a model "downloads" when its phrase table exists.
package models

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import translate.PhraseTable
import translate.TranslateRequest

open class TranslatorClient {
    /** Succeeds when the phrase table holds the language, else fails through the task. */
    fun download(model: TranslateRequest, conditions: DownloadConditions): Task<Void> {
        val completion = TaskCompletionSource<Void>()
        // Ignores conditions; ML Kit downloads the model instead.
        if (PhraseTable.hasLanguage(model.language)) {
            completion.setResult(null)
        } else {
            completion.setException(IllegalStateException("No translation model for language '${model.language}'"))
        }
        return completion.task
    }
}
