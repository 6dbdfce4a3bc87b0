// Stand-in for ML Kit's Translator as translate.Translator: translates with the phrase tables of PhraseTable.
package translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class Translator internal constructor(private val options: TranslatorOptions) {
    /** Fails through the task when either language has no phrase table. */
    fun translate(text: String): Task<String> {
        val completion = TaskCompletionSource<String>()
        try {
            // Works without downloadModelIfNeeded, unlike ML Kit.
            completion.setResult(PhraseTable.translate(text, options.sourceLanguage, options.targetLanguage))
        } catch (e: IllegalStateException) {
            completion.setException(e)
        }
        return completion.task
    }
}
