/*
 * Drives the settings-fetch screen under Robolectric. Each test starts an EmptyActivity with a
 * fetch key and steers it through the shared helpers online, settle, screenTexts and click. It
 * then checks which activity was launched and what language was left in TranslationHelper. In
 * these tests the key "fr" leads to HomeActivity and "xx" leads to the error screen. The last test
 * calls runProgressAnimation directly with a state that records every write.
 */
package app.garvaro.android

import activitycallbacks.runProgressAnimation
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.ui.activities.EmptyActivity
import app.garvaro.android.ui.activities.HomeActivity
import app.garvaro.util.TranslationHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenSettingsTest {
    /**
     * targetLanguage is global, so a successful fetch that switches it to "fr" would leak into
     * later tests without this reset.
     */
    @After fun reset() { TranslationHelper.targetLanguage = "en" }

    private fun open(key: String): EmptyActivity {
        // The key travels as the "fetchKey" extra, which is what separates the succeeding and
        // failing fetches below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), EmptyActivity::class.java).putExtra("fetchKey", key)
        return Robolectric.buildActivity(EmptyActivity::class.java, intent).setup().get()
    }

    /**
     * nextStartedActivity removes the intent it returns, so a second call for the same launch
     * gives null.
     */
    private fun started(a: EmptyActivity): Intent? = shadowOf(a).nextStartedActivity

    @Test fun settingsRefreshFetchesThenOpensHome() {
        online(true)
        val activity = open("fr")
        assertTrue(screenTexts(activity.screen).contains("Loading settings"))
        var home: Intent? = null
        // The launch is captured inside the wait condition because reading it consumes it, and a
        // later check would find nothing.
        settle { started(activity)?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        // Comparing with assertEquals means NEW_TASK must be the only flag on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home!!.flags)
        assertTrue(home!!.getBooleanExtra("fromSettings", false))
        assertEquals("fr", TranslationHelper.targetLanguage)
        assertTrue(activity.isFinishing)
    }

    @Test fun failedFetchShowsErrorWithRetryAndClose() {
        online(true)
        val retry = open("xx")
        settle { screenTexts(retry.screen).contains("The settings could not be loaded.") }
        assertEquals("en", TranslationHelper.targetLanguage)
        click(retry.screen, "Continue")
        assertEquals(HomeActivity::class.java.name, started(retry)!!.component!!.className)
        // Continue on the error screen opens HomeActivity without marking a user interaction,
        // unlike Close and the offline Continue below.
        assertFalse(retry.userInteracted)
        val close = open("xx")
        settle { screenTexts(close.screen).contains("Close") }
        click(close.screen, "Close")
        assertTrue(close.isFinishing && close.userInteracted && started(close) == null)
        online(false)
        val offline = open("fr")
        // No settle here: with the connection off, Continue is pressed at once after setup.
        click(offline.screen, "Continue")
        assertTrue(offline.userInteracted)
        assertEquals(HomeActivity::class.java.name, started(offline)!!.component!!.className)
    }

    @Test fun progressRisesInStepsAndEndsFullWhenStopped() = runBlocking {
        val seen = mutableListOf<Float>()
        // Writes land in the overriding value property and are appended to seen, so every step is
        // recorded.
        val progress = object : androidx.compose.runtime.MutableState<Float> by mutableStateOf(0f) {
            override var value: Float = 0f
                set(v) { field = v; seen += v }
        }
        runProgressAnimation(4, 0.8f, 1L, mutableStateOf(false), progress)
        // Four steps toward 0.8 write 0.2 and 0.4 first, reach 0.8 at index 3 and write 0.8 again
        // at index 4.
        assertEquals(listOf(0.2f, 0.4f, 0.8f, 0.8f), listOf(seen[0], seen[1], seen[3], seen[4]))
        // When the stop flag is already true the run leaves 1, and with zero steps it leaves the
        // target 0.5.
        runProgressAnimation(4, 0.8f, 1L, mutableStateOf(true), progress)
        assertEquals(1f, progress.value)
        runProgressAnimation(0, 0.5f, 1L, mutableStateOf(false), progress)
        assertEquals(0.5f, progress.value)
    }
}
