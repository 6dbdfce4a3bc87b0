/*
 * Drives HomeActivity end to end against a local AppServer. Each test stores a client and a pages
 * value with prepare and sets the network with online. It then sets up MainActivity and after it
 * HomeActivity, and reads the screen through screenTexts and click. The server records each
 * request, so takeRequest hands paths and headers back in the order they were sent. Network
 * answers come on other threads, so every screen check goes through settle, which pumps the main
 * looper until the condition holds or ten seconds pass. tearDown stops the server after each test.
 */
package app.garvaro.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.network.APIData
import app.garvaro.android.network.response.MasterTokenResponse
import app.garvaro.android.ui.activities.HomeActivity
import com.google.gson.JsonParser
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import j7.ConfirmDialog
import myapps.MasterTokenObserver
import myapps.PageDetailFragment
import myapps.PageListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import settings.Session
import state.PagesState

@RunWith(RobolectricTestRunner::class)
class AppHomeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own started server.
     */
    private val server = AppServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = server.stop()

    /**
     * With the defaults this uses client "101", pages value "page" and a connected network.
     * MainActivity is built and set up before HomeActivity, which gets the given intent and is the
     * activity returned.
     */
    private fun home(client: String = "101", pages: String = "page", intent: Intent = Intent(), net: Boolean = true): HomeActivity {
        prepare(server, client, pages)
        online(net)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    private fun HomeActivity.texts() = screenTexts(window.decorView)
    /**
     * Takes the last fragment added as the page list. The cast throws once a PageDetailFragment is
     * on top, so call this only while a list is showing.
     */
    private fun HomeActivity.list() = supportFragmentManager.fragments.last() as PageListFragment
    /**
     * The !! throws if the list fragment's view has no R.id.custAllPagesView.
     */
    private fun HomeActivity.listView() = list().requireView().findViewById<AMSPageListComposeView>(R.id.custAllPagesView)!!

    /**
     * The two pages are added to the server's pages array before any activity starts, so the first
     * page request already returns them.
     */
    @Test fun pageList() {
        // A published page without a level, and one at level 4 with none published at level 3, are left out.
        JsonParser.parseString("""[{"id":"40","title":"Loose","status":"publish","type":"page"},
            {"id":"41","title":"Deep","status":"publish","type":"page","level":4,"parentId":"31"}]""").asJsonArray
            .forEach(server.data.getAsJsonArray("pages")::add)
        val home = home()
        assertTrue(settle { "About us" in home.texts() })
        // The first recorded request is the page list, with the stored pages value as its query.
        assertEquals("/pages?value=page", server.server.takeRequest().path)
        // Published level-0 pages are the roots; drafts, private pages, posts and children are not.
        assertEquals(listOf("Pages", "About us", "\u203A", "Contact"), home.texts())
        // CMS settings: layout-1 draws tiles with the tile and text colours.
        assertEquals(Color(0xFFEEF2F7), home.listView().tileColor)
        assertEquals(Color(0xFF1A1A1A), home.listView().textColor)
        // Matches on the start of the message only, among everything logged under the tag
        // "Garvaro".
        assertTrue(ShadowLog.getLogsForTag("Garvaro").any { it.msg.startsWith("No Ad---- ad-page-1 ---- top") })

        // click takes the first node with this text, which sits in the "About us" row, so that
        // page's children open.
        click(home.window.decorView, "\u203A")
        assertTrue(settle { "Our team" in home.texts() })
        assertEquals(listOf("About us", "Our team", "\u203A", "History"), home.texts())
        click(home.window.decorView, "\u203A")
        assertTrue(settle { "Founders" in home.texts() })
        // Back on the first child level, its own items show again.
        home.supportFragmentManager.popBackStack()
        assertTrue(settle { "History" in home.texts() })
        click(home.window.decorView, "\u203A")
        assertTrue(settle { "Founders" in home.texts() })
        click(home.window.decorView, "Founders")
        assertTrue(settle { home.supportFragmentManager.fragments.last() is PageDetailFragment })
        // Tapping a leaf opens the detail fragment with the page id as its "pageId" argument, and
        // APIData keeps that page under the same id.
        assertEquals("13", home.supportFragmentManager.fragments.last().requireArguments().getString("pageId"))
        assertEquals("Founders", APIData.getInstance().pageList["13"]!!.title)
    }

    /**
     * Feeds states to MasterTokenObserver by hand instead of getting them from the server. A
     * success stores the token in the "masterToken" preference and in Session.adminToken, and
     * sends one more page request that carries it.
     */
    @Test fun masterToken() {
        val home = home()
        assertTrue(settle { "About us" in home.texts() })
        // Takes the first page request out of the queue, so the next takeRequest returns the
        // reload.
        server.server.takeRequest()
        val observer = MasterTokenObserver(home.list())
        observer.onChanged(PagesState.PagesSuccess(MasterTokenResponse("mt-102")))
        assertEquals("mt-102", (context as MainApplication).preferences().sharedPrefs.getString("masterToken", null))
        assertEquals("mt-102", Session.adminToken)
        val again = server.server.takeRequest()
        assertEquals("/pages?value=page", again.path)
        assertEquals("mt-102", again.getHeader("AmsMasterToken"))

        observer.onChanged(PagesState.TokenError<Any>("401"))
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
        // Session.adminToken is process-wide, so it is cleared here for the tests that run after
        // this one.
        Session.adminToken = null
    }

    @Test fun errorsAndReload() {
        // No internet: no request, the offline text; the network coming back reloads.
        val home = home(net = false)
        assertTrue(settle { "No internet connection" in home.texts() })
        // A count of 0 shows the offline state is chosen before any request goes out.
        assertEquals(0, server.server.requestCount)
        online(true)
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // Each callback registered with the shadow connectivity manager gets onLost and then
        // onAvailable for the same network, which acts as a reconnect.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!); it.onAvailable(manager.activeNetwork!!) }
        assertTrue(settle { "Contact" in home.texts() })

        // A time-out loads again.
        home.list().onTimeout()
        // Two requests in all: the load after the reconnect and the one after the time-out.
        assertTrue(settle { server.server.requestCount == 2 && "Contact" in home.texts() })

        // An error answer (unknown app) shows the error view.
        val unknown = home("999")
        assertTrue(settle { "Something went wrong. Please try again." in unknown.texts() })

        // Nothing published: the empty screen.
        val empty = home(pages = "event")
        assertTrue(settle { "No pages found" in empty.texts() })
    }

    @Test fun homeAndExit() {
        val menu = home(intent = Intent().putExtra("menuEnabled", true))
        assertTrue(settle { "\u2630" in menu.texts() })
        val plain = home()
        assertTrue(settle { "Pages" in plain.texts() })
        assertFalse("\u2630" in plain.texts())

        // "No" comes first so the activity is still open for the second back press. In the other
        // order, the second press would reach an activity that is already finishing.
        for (confirm in listOf(false, true)) {
            plain.onBackPressedDispatcher.onBackPressed()
            settle()
            // The exit dialog is found by its tag "confirm_exit"; the cast throws if no
            // ConfirmDialog was added.
            val dialog = plain.supportFragmentManager.findFragmentByTag("confirm_exit") as ConfirmDialog
            val root = dialog.requireDialog().window!!.decorView
            assertTrue(screenTexts(root).containsAll(listOf("Exit", "Are you sure you want to exit?")))
            click(root, if (confirm) "Yes" else "No")
            assertFalse(dialog.isAdded)
            // Only "Yes" finishes the activity; "No" just removes the dialog.
            assertEquals(confirm, plain.isFinishing)
        }
    }
}
