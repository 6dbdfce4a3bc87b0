package app.garvaro.android

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.AppServer
import java.time.Duration

/**
 * The start command (README "Start"): starts the server stand-in, runs the launcher and prints what
 * the screen shows. -Dclient=<id> starts with that app chosen; without it no app is chosen.
 * Not part of the default test run (the name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    /**
     * Held in a field so the level set below stays in effect; java.util.logging may drop an
     * unreferenced logger.
     */
    private val httpLog = java.util.logging.Logger.getLogger(okhttp3.OkHttpClient::class.java.name)

    @Test fun start() {
        // Keeps the HTTP client's info-level logging out of the printed screen.
        httpLog.level = java.util.logging.Level.WARNING
        val server = AppServer().start()
        // "0" means no app is chosen.
        val client = System.getProperty("client") ?: "0"
        prepare(server, client)
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // If MainActivity started another activity, that one is built with the same intent and
        // printed instead.
        shadowOf(activity).nextStartedActivity?.let { activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        // Done once the texts have stayed the same for half a second (the list has come in).
        var last = emptyList<String>()
        var same = 0
        // Each round takes about 30 ms, so 26 unchanged rounds is roughly half a second; size > 1
        // keeps a screen showing a single text from counting as done.
        settle { screenTexts(activity.window.decorView).let { if (it == last) same++ else { same = 0; last = it } }; same > 25 && last.size > 1 }
        println("== ${activity.javaClass.simpleName} (client $client) shows:")
        last.forEach { println("  $it") }
        server.stop()
    }
}

// Stores what the app reads at start: the chosen app, the account token, the settings and pages value.
fun prepare(server: AppServer, client: String, pagesValue: String = "page") {
    val context = ApplicationProvider.getApplicationContext<Context>()
    context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
        .putString("client_id", client).putString("client_secret", if (client == "0") "0" else "s-$client")
        .putString("settings_response", server.settingsJson()).putString("pages_value", pagesValue).commit()
    context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
        .putString("admin_token", server.data.getAsJsonArray("accountTokens")[0].asString).commit()
    // Every prepare leaves the device online.
    online(true)
}

// The device's network: Wi-Fi with internet, or none.
fun online(on: Boolean) {
    val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    // Without the capability and transport, the active network has empty capabilities and counts
    // as offline.
    if (on) shadowOf(caps).apply { addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
}

// Runs the main looper (frames included) until done() holds; network answers come on other threads.
fun settle(done: () -> Boolean = { true }): Boolean {
    // Gives up after 10 s and returns false, so callers wrap it in assertTrue.
    val end = System.currentTimeMillis() + 10_000
    var i = 0
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Always idles at least five rounds before checking, so work posted by the first frames
        // runs even with the default done().
        if (i++ >= 4 && done()) return true
        // Gives network threads time to post their answers to the main looper.
        Thread.sleep(10)
    }
    return false
}

// The texts on screen: shown TextViews and the Compose semantics texts, in tree order.
fun screenTexts(root: View): List<String> = nodes(root).mapNotNull { n ->
    when (n) {
        is TextView -> n.text.toString()
        is SemanticsNode -> (n.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text })
        else -> null
    }?.takeIf { it.isNotBlank() }
}

private fun nodes(view: View): List<Any> = when {
    // Hidden views and everything under them are skipped, so only shown texts count.
    !view.isShown -> emptyList()
    // Compose lays out on draw, which Robolectric does not do: lay out first, as compose-ui-test does.
    view is ViewRootForTest -> { view.measureAndLayoutForTest(); semantics(view.semanticsOwner.unmergedRootSemanticsNode) }
    // The group comes before its children, keeping tree order.
    view is ViewGroup -> listOf<Any>(view) + (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> listOf(view)
}

private fun semantics(node: SemanticsNode): List<Any> = listOf<Any>(node) + node.children.flatMap { semantics(it) }

fun node(root: View, text: String): SemanticsNode = nodes(root).filterIsInstance<SemanticsNode>()
    .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

// Taps the Compose text: the click action of it or of its nearest clickable parent.
fun click(root: View, text: String) {
    var n: SemanticsNode? = node(root, text)
    // Walks up to the nearest node with an OnClick action; with none, the next line throws.
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

fun typeText(root: View, text: String) {
    // Always the first node that accepts SetText, so only the first text field on the screen can
    // be typed into.
    nodes(root).filterIsInstance<SemanticsNode>().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}
