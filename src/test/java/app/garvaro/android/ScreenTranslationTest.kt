/*
 * Checks the language rules of TranslationHelper by setting its global flags and collecting what
 * each asynchronous callback delivers. The helper lang sets the four flags, and results clears the
 * shared list, runs each call followed by settle() and returns a copy. That copy means each
 * assertion sees only its own batch, in call order. The last test stores a settings JSON in shared
 * preferences and asks whether support modules are on.
 */
package app.garvaro.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.network.APIData
import app.garvaro.util.TranslationHelper as T
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenTranslationTest {
    private val got = mutableListOf<Any?>()

    /**
     * All language flags and APIData.instance are global, so each test starts from English,
     * inactive and with no API data.
     */
    @After fun reset() { T.translationActive = false; T.translationEnabled = false; T.sourceLanguage = "en"; T.targetLanguage = "en"; APIData.instance = null }

    private fun lang(active: Boolean, source: String, target: String, enabled: Boolean = false) {
        T.translationActive = active; T.sourceLanguage = source; T.targetLanguage = target; T.translationEnabled = enabled
    }

    /**
     * Settling after every call keeps the callbacks in the order the calls were made, e.g. the
     * download results true then false.
     */
    private fun results(vararg calls: () -> Unit): List<Any?> { got.clear(); calls.forEach { it(); settle() }; return got.toList() }

    @Test fun translatesToTargetWithFallback() {
        val toTarget = { T.translateToTarget("Home") { got += it } }
        lang(false, "en", "fr")
        assertEquals(listOf("Home"), results(toTarget))
        lang(true, "fr", "fr")
        assertEquals(listOf("Home"), results(toTarget))
        lang(true, "en", "fr")
        // Only an active helper whose source differs from the target translates: en to fr turns
        // "Home" into "Accueil".
        assertEquals(listOf("Accueil"), results(toTarget))
        lang(true, "en", "xx") // no model for xx: the original comes back
        assertEquals(listOf("Home"), results(toTarget))
    }

    @Test fun translatesFromEnglishByTheFlags() {
        val fromEnglish = { T.translateFromEnglish("Home") { got += it } }
        lang(true, "fr", "en")
        assertEquals(listOf("Home"), results(fromEnglish))
        lang(true, "fr", "fr")
        assertEquals(listOf("Home"), results(fromEnglish))
        // Equal source and target still translate once translationEnabled is set.
        lang(true, "fr", "fr", enabled = true)
        assertEquals(listOf("Accueil"), results(fromEnglish))
        lang(true, "de", "es")
        // The source "de" is ignored: the text is taken as English and rendered in the target,
        // giving "Inicio".
        assertEquals(listOf("Inicio"), results(fromEnglish))
        lang(true, "de", "xx")
        assertEquals(listOf("Home"), results(fromEnglish))
        lang(false, "de", "fr")
        assertEquals(listOf("Home"), results(fromEnglish))
    }

    @Test fun downloadsModelOnlyWhenActive() {
        val download = { code: String -> { T.downloadTranslationModel(code) { got += it } } }
        lang(false, "en", "fr")
        // An inactive helper reports false without trying any model.
        assertEquals(listOf(false), results(download("fr")))
        lang(true, "en", "fr")
        assertEquals(listOf(true, false), results(download("fr"), download("xx")))
    }

    @Test fun supportModulesFromSettings() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        fun modules(json: String): Boolean {
            // commit() writes synchronously, so the following read sees this JSON.
            prefs.edit().putString("settings_response", json).commit()
            return T.hasSupportModules(ApplicationProvider.getApplicationContext())
        }
        val m = { status: Int, items: String -> """{"billing":{"subscription_add_ons":{"customer_support_modules":{"status":$status,"data":[$items]}}}}""" }
        // Only status 1 with at least one item whose module_status is 1 gives true; a status of 0,
        // no active items, an empty list or missing keys give false.
        assertEquals(listOf(true, false, false, false, false),
            listOf(m(1, """{"module_status":0},{"module_status":1}"""), m(1, """{"module_status":0}"""), m(0, """{"module_status":1}"""), m(1, ""), "{}").map(::modules))
    }
}
