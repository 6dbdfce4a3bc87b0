/*
 * Tests the callback adapters on Play Services tasks, a cursor, a Sentry scope, window insets and
 * a web view's pull-to-refresh. The tasks come from Tasks.forResult and forException, so they are
 * already complete when handed over. The network state is set through Robolectric shadows before
 * each refresh.
 */
package app.callbacks

import activitycallbacks.MultiListener
import util.ScreenLayoutConfig
import android.content.Context
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.test.core.app.ApplicationProvider
import com.appmysite.baselibrary.webview.AMSWebView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import completion.PendingRequests
import i8.InsetsStore
import io.sentry.SentryOptions
import io.sentry.i3_2
import io.sentry.s1_2
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import storage.StorageWorker
import u9.c_2
import y9.q_2

@RunWith(RobolectricTestRunner::class)
class CallbacksTasksTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun taskCursorAndScopeCallbacks() {
        val failed = Tasks.forException<Any?>(IllegalStateException("x"))
        val seen = mutableListOf<Task<*>>()
        // Mode 2 passes the completed task itself to the function.
        CallbackAdapter(object : (Any?) -> Any? { override fun invoke(p: Any?): Any? { seen += p as Task<*>; return null } }, 2).onComplete(failed)
        MultiListener({ t: Task<Any?> -> seen += t }).onComplete(failed)
        assertEquals(listOf(failed, failed), seen)
        val request = PendingRequests.Request()
        CallbackAdapter(request, 0).onComplete(failed)
        // A failed task still completes the request's own task successfully.
        assertTrue(request.taskSource.task.isSuccessful)
        val latch = CountDownLatch(2)
        ContinuationAdapter(latch).then(Tasks.forResult(1))
        ContinuationAdapter(latch).then(failed)
        // Both the successful and the failed task count the latch down.
        assertEquals(0L, latch.count)

        // Crashlytics report: true and file deleted on success (true even when the delete fails), false on failure
        val file = File.createTempFile("report", ".json")
        val report = Tasks.forResult(pc.y_2("session", file))
        assertTrue(MultiListener(Any()).then(report))
        assertFalse(file.exists())
        assertTrue(MultiListener(Any()).then(report))
        assertFalse(MultiListener(Any()).then(Tasks.forException(RuntimeException("no transport"))))

        val store = q_2()
        val cursor = MatrixCursor(arrayOf("count", "source")).apply { addRow(arrayOf(3, "a")); addRow(arrayOf(4, "a")); addRow(arrayOf(2, "b")) }
        assertNull(MultiListener(store).apply(cursor))
        // Rows are summed per source as MESSAGE_TOO_OLD: 3 + 4 = 7 for a and 2 for b; apply itself
        // returns null.
        assertEquals(mapOf("a" to mapOf(c_2.a_2.MESSAGE_TOO_OLD to 7L), "b" to mapOf(c_2.a_2.MESSAGE_TOO_OLD to 2L)), store.dropped)

        val scope = s1_2(SentryOptions())
        val tx = i3_2()
        MultiListener(tx).d(scope)
        CallbackAdapter(i3_2(), 0).d(scope)
        assertSame(tx, scope.b)
        // Only the transaction the scope holds can clear it: another one leaves tx in place, while
        // tx itself sets it to null.
        CallbackAdapter(tx, 0).d(scope)
        assertNull(scope.b)

        var cleaned = 0
        CallbackAdapter(StorageWorker(StorageWorker.Store { cleaned++ }), 0).flush()
        // flush runs the store's cleanup exactly once.
        assertEquals(1, cleaned)
    }

    @Test fun windowInsetsPadSidesAndFallBackToDefaultTitleBar() {
        val view = View(context)
        val height = Ref.IntRef()
        fun apply(top: Int) = MultiListener(height).onApplyWindowInsets(view,
            WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, top, 3, 40)).build())
        assertSame(WindowInsetsCompat.CONSUMED, apply(50))
        // Left, right and bottom insets become padding; the top one does not.
        assertEquals(listOf(1, 0, 3, 40), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // The top inset 50 is stored as title bar height in the ref and in both holders, and the
        // bottom 40 as the bottom inset.
        assertEquals(listOf(50, 50, 50, 40, 40), listOf(height.element, ScreenLayoutConfig.titleBarHeight, InsetsStore.titleBarHeight, ScreenLayoutConfig.bottomInset, InsetsStore.bottomInset))
        apply(0)
        // A zero top inset falls back to 140 in all three places.
        assertEquals(listOf(140, 140, 140), listOf(height.element, ScreenLayoutConfig.titleBarHeight, InsetsStore.titleBarHeight))
    }

    /**
     * Gives the active network the listed transports, and internet capability only when there is
     * at least one.
     */
    private fun network(vararg transports: Int) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        if (transports.isNotEmpty()) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    @Test fun swipeRefreshReloadsOnlineAndShowsOfflineOtherwise() {
        val web = AMSWebView(context)
        web.swipeRefreshLayout!!.isRefreshing = true
        network(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        MultiListener(web).onRefresh()
        // Bluetooth with internet capability still counts as offline: refreshing stops and
        // pull-to-refresh stays enabled.
        assertTrue(web.isOffline())
        assertFalse(web.swipeRefreshLayout!!.isRefreshing)
        assertTrue(web.swipeRefreshLayout!!.isEnabled)
        web.browser!!.updateState(true)
        network(NetworkCapabilities.TRANSPORT_WIFI)
        MultiListener(web).onRefresh()
        // On Wi-Fi the refresh goes online, and hasError is false afterwards even after
        // updateState(true) just before.
        assertFalse(web.isOffline())
        assertFalse(web.browser!!.hasError)
        web.hostContext = null
        web.onNetworkUnavailable()
        MultiListener(web).onRefresh()
        // With no host context and after onNetworkUnavailable, a refresh on Wi-Fi leaves the view
        // offline with refresh enabled.
        assertTrue(web.isOffline())
        assertTrue(web.swipeRefreshLayout!!.isEnabled)

    }
}
