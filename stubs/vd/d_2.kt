// Stand-in for ML Kit's RemoteModelManager as vd.d_2 (a = download): the same manager as models.TranslatorClient.
package vd

import com.google.android.gms.tasks.Task
import models.TranslatorClient

class d_2 : TranslatorClient() {
    fun a(model: be.b_2, conditions: b_2): Task<Void> = download(model, conditions)
}
