/*
 * Covers MainActivity when the stored client id is "0": it shows the account's apps in
 * AMSMyAppsView. The tests check switching to grid, search filtering, refresh, the website link,
 * choosing an app, logout, and a refused account token. Before each test, setUp clears
 * Session.masterToken and stores client "0" through prepare; tearDown stops the server afterwards.
 * A java.util.logging handler on OkHttpClient's logger collects every message, so the test can
 * check that secrets never reach that log.
 */
package app.garvaro.android

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import settings.Session
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class AppMyAppsTest {
    private val server = AppServer().start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The apps the server lists for the account. The search "gar" matches "Garden Club" and
     * "Garage Tools" despite the capital G, but not "Harbour Cafe".
     */
    private val names = listOf("Garden Club", "Harbour Cafe", "Garage Tools")
    // What the HTTP client logs; the logger is kept in a field so its handler stays attached.
    private val httpLog = CopyOnWriteArrayList<String>()
    private val httpLogger = Logger.getLogger(OkHttpClient::class.java.name).apply {
        addHandler(object : Handler() {
            override fun publish(record: LogRecord) { httpLog += record.message }
            override fun flush() {}
            override fun close() {}
        })
    }

    @Before fun setUp() {
        // Starts from an empty master token, the same value the logout check expects afterwards.
        Session.masterToken = ""
        prepare(server, "0")
    }

    @After fun tearDown() = server.stop()

    /**
     * Returns null when the key was never written.
     */
    private fun cms(key: String) = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString(key, null)

    @Test fun myApps() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(settle { screenTexts(root).containsAll(names) })
        val view = root.findViewById<AMSMyAppsView>(R.id.ams_my_app)!!
        click(root, "Grid")
        // Thanks to &&, settle runs only if the view already reports grid mode.
        assertTrue(view.isGrid && settle { screenTexts(root).containsAll(names) })
        typeText(root, "gar")
        assertTrue(settle { screenTexts(root).containsAll(listOf("Garden Club", "Garage Tools")) && "Harbour Cafe" !in screenTexts(root) })
        // Only the chosen mode's adapter is still fed.
        assertEquals(names, view.mainListAdapter.apps.map { it.name })
        typeText(root, "")
        assertTrue(settle { screenTexts(root).containsAll(names) })

        val before = server.server.requestCount
        click(root, "Refresh")
        // A tap on "Refresh" sends exactly one more request.
        assertTrue(settle { server.server.requestCount == before + 1 })

        click(root, "Website")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        click(root, "Harbour Cafe")
        // Choosing "Harbour Cafe" stores client "102" with secret "s-102" and starts MainActivity
        // again.
        assertEquals("102", cms("client_id"))
        assertEquals("s-102", cms("client_secret"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        click(root, "Logout")
        assertEquals("", Session.masterToken)
        // After logout, admin_token is gone and client_id is back to "0".
        assertNull(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("admin_token", null))
        assertEquals("0", cms("client_id"))
        val restart = shadowOf(activity).nextStartedActivity
        // The restart intent's flags must equal exactly NEW_TASK | CLEAR_TASK; any extra flag
        // fails this.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(activity.isFinishing)
        // No account token or client secret reaches the log.
        val token = server.data.getAsJsonArray("accountTokens")[0].asString
        assertFalse(httpLog.any { token in it || "s-102" in it })
    }

    // A token the server refuses ends the account's session there, and the answer logs the app out.
    @Test fun refusedTokenLogsOut() {
        // commit writes synchronously, so the stale token is stored before MainActivity reads it.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putString("admin_token", "stale").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(settle { activity.isFinishing })
        // Exactly these two requests, in this order: the app list first and then the logout.
        assertEquals(listOf("/account/apps?search=", "/account/logout"), List(2) { server.server.takeRequest().path })
        assertFalse(screenTexts(activity.window.decorView).containsAll(names))
        assertEquals("", Session.masterToken)
    }
}
