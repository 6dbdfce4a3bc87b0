/*
 * Shows PageDetailFragment in a bare FragmentActivity. Page "7" is put straight into the APIData
 * singleton, and translation to French is switched on first. The test checks that the title and
 * content block appear translated, that the title is limited to five lines, and that tapping a
 * block shows its text in a toast. reset puts TranslationHelper back to its defaults and clears
 * APIData.instance, so the next test builds a fresh singleton.
 */
package app.garvaro.android

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import app.garvaro.android.network.APIData
import app.garvaro.android.network.response.Content
import app.garvaro.android.network.response.GetAllPagesResponseList
import app.garvaro.util.TranslationHelper
import myapps.PageDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The window's root view, where the shared screen helpers look.
val android.app.Activity.screen: android.view.View get() = window.decorView

@RunWith(RobolectricTestRunner::class)
class ScreenDetailTest {
    /**
     * The translation flags and the APIData instance are global, so they must be restored after
     * each test.
     */
    @After fun reset() { TranslationHelper.translationActive = false; TranslationHelper.targetLanguage = "en"; APIData.instance = null }

    @Test fun pageDetailShowsTranslatedTitleAndBlocksAndHandsTapsOn() {
        TranslationHelper.translationActive = true
        TranslationHelper.targetLanguage = "fr"
        APIData.getInstance().pageList["7"] = GetAllPagesResponseList(id = "7", title = "About us", content = arrayListOf(Content("p", "Contact us")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PageDetailFragment().apply { arguments = Bundle().apply { putString("pageId", "7") } }
        // commitNow adds the fragment at once, into the activity's content view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        // The list holds exactly these two texts in this order, so the untranslated strings must
        // not appear anywhere on screen.
        assertEquals(listOf("À propos de nous", "Contactez-nous"), screenTexts(activity.screen))
        // The title is laid out in at most 5 lines.
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action appends the title's current layout to the list given.
        node(activity.screen, "À propos de nous").config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(5, layouts.single().layoutInput.maxLines)
        click(activity.screen, "Contactez-nous")
        // Tapping the content block shows its translated text in a toast.
        assertEquals("Contactez-nous", ShadowToast.getTextOfLatestToast())
    }
}
