/*
 * Holds one ComposeView whose content show replaces as the screen changes state. onCreate checks
 * the network before anything else: offline, it sets one content and returns, so no animation or
 * download starts. Online, it shows the progress content, then starts runProgressAnimation in
 * lifecycleScope and downloadLanguageModel, both given loadedState and progressState, so the bar
 * follows their shared values. proceed may be called from any thread, since it posts its work to
 * the main looper.
 */
package app.garvaro.android.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import activitycallbacks.ActivityCloseFlagAction
import activitycallbacks.ActivityContentWrapperB
import activitycallbacks.ActivityContentWrapperC
import activitycallbacks.ActivityFinishAction
import activitycallbacks.ActivityRefreshAction
import activitycallbacks.ProgressValueGetter
import activitycallbacks.downloadLanguageModel
import activitycallbacks.runProgressAnimation
import app.garvaro.util.TranslationHelper
import app.tasks.ActionRunnable
import com.appmysite.baselibrary.emitContent
import common.AppSettings
import kotlinx.coroutines.launch

/**
 * Settings refresh: shows progress while the translation model of fetchKey (Intent extra
 * "fetchKey", else the target language) is fetched, then goes on to HomeActivity; a failure shows
 * the error view, no connection the prompt view.
 */
class EmptyActivity : FragmentActivity() {
    /**
     * Created in onCreate before the first show; calling show before that throws.
     */
    lateinit var cvMain: ComposeView
    /**
     * Fixed once in onCreate; a later change of the target language does not update it.
     */
    lateinit var fetchKey: String
    var userInteracted = false
    /**
     * Compose state shared with the animation and the download; composed content that reads it
     * redraws when it changes.
     */
    private val loadedState = mutableStateOf(false)
    private val progressState = mutableStateOf(0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchKey = intent.getStringExtra("fetchKey") ?: TranslationHelper.targetLanguage
        cvMain = ComposeView(this)
        setContentView(cvMain)
        if (!AppSettings.isNetworkAvailable(this)) {
            show(ActivityContentWrapperC(this, 0))
            return
        }
        show(ActivityContentWrapperB(this, 0))
        // The animation coroutine is cancelled along with the activity's lifecycle.
        lifecycleScope.launch { runProgressAnimation(10, 0.9f, 150L, loadedState, progressState) }
        downloadLanguageModel(this, loadedState, progressState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(content: (Composer, Int) -> Unit) {
        // Each call replaces all of cvMain's content with the given function, wrapped as a
        // composable lambda.
        cvMain.setContent(composableLambdaInstance(-1, true, content) as @Composable () -> Unit)
    }

    // Opens HomeActivity (fromSettings) and closes this screen, on the main thread.
    fun proceed() {
        // The runnable runs later on the main thread, even when the caller is a background
        // callback.
        Handler(Looper.getMainLooper()).post(ActionRunnable(this, 1))
    }

    fun ProgressView(composer: Composer, changed: Int) {
        // The getter is called inside the content, so each recomposition reads the latest
        // progress.
        val progress = ProgressValueGetter(progressState)
        emitContent(composer) {
            Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text("Loading settings")
                LinearProgressIndicator(progress(), Modifier.fillMaxWidth().padding(top = 16.dp))
            }
        }
    }

    /**
     * Here Continue runs ActivityRefreshAction with this activity.
     */
    fun ErrorView(composer: Composer, changed: Int) =
        MessageView(composer, "The settings could not be loaded.", ActivityRefreshAction(this))

    fun PromptView(composer: Composer, changed: Int) =
        MessageView(composer, "No internet connection. Continue without refreshing the settings?", ActivityCloseFlagAction(this))

    // A message with Close (finish) and Continue (the given action).
    private fun MessageView(composer: Composer, message: String, onContinue: () -> Unit) {
        // Both message views share this layout and differ only in their text and Continue action.
        emitContent(composer) {
            Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(message)
                Row {
                    TextButton(ActivityFinishAction(this@EmptyActivity)) { Text("Close") }
                    Button(onContinue) { Text("Continue") }
                }
            }
        }
    }
}
