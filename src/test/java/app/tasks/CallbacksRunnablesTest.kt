/*
 * Runs each task wrapper with a kind number and a target and checks the side effect the kind
 * selects. Effects are read from the target's fields or from the shared list seen, which
 * observers, callbacks and the Sentry logger append to. Most work runs on the direct executor, so
 * effects are visible as soon as run() returns. Some cases have no assertion and only need to
 * finish without throwing.
 */
package app.tasks

import androidx.activity.ComponentActivity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.app.FrameMetricsAggregator
import androidx.room.b_2
import androidx.room.c_2
import androidx.room.e_2
import androidx.test.core.app.ApplicationProvider
import clicks.ClickListener
import clicks.ClickTracker
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase
import dropdown.DropdownHolder
import events.Event
import holders.TaskHolder
import io.sentry.SentryOptions
import io.sentry.i3_2
import io.sentry.m3_2
import io.sentry.z2_2
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbacksRunnablesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Shared sink for observer table sets, logger pairs and callback markers; each test reads its
     * own entries.
     */
    private val seen = mutableListOf<Any?>()
    /**
     * Runs each task inline on the calling thread, so no looper or wait is needed.
     */
    private val direct = Executor { it.run() }

    /**
     * Records each set of table names it is notified about.
     */
    private fun observer(vararg tables: String) = object : c_2.c_3(arrayOf(*tables)) {
        override fun a(tables: Set<String>) { seen.add(tables) }
    }

    /**
     * A temporary cache dir gives cache writes a place to go, and the logger turns each log call
     * into a level and message pair.
     */
    private fun options() = SentryOptions().apply {
        cacheDirPath = Files.createTempDirectory("sentry").toString()
        setLogger { level, message, _ -> seen.add(level to message) }
    }

    @Test fun actionRunnable() {
        val tracker = c_2().apply { a(observer("pages")) }
        val client = e_2("db", tracker, arrayOf("pages"), direct)
        // The first run happens before client.f is set and must not throw.
        ActionRunnable(client, 0).run()
        client.f = b_2()
        ActionRunnable(client, 0).run()
        // registered: another client's change reaches this tracker's observers
        val other = client.f.c({}, "db")
        client.f.a(other, arrayOf("PAGES"))
        // The change is given as "PAGES" but reported as "pages", and it arrives only once.
        assertEquals(listOf(setOf("pages")), seen)

        ActionRunnable(TaskHolder(), 2).run()
    }

    @Test fun branchRunnable() {
        // The icon starts activated so the test can tell whether kind 2 turns it off.
        val icon = View(context).apply { isActivated = true }
        val holder = DropdownHolder(AutoCompleteTextView(context), icon)
        BranchRunnable(holder, 2).run()
        // With no popup showing, kind 2 leaves the icon as it was.
        assertTrue(icon.isActivated)
        holder.popupShowing = true
        BranchRunnable(holder, 2).run()
        // With a popup showing, kind 2 clears both the icon state and the popupShowing flag.
        assertFalse(icon.isActivated)
        assertFalse(holder.popupShowing)
    }

    @Test fun dispatchRunnable() {
        DispatchRunnable(screens.Screen { seen += "refresh" }, 1).run()
        assertEquals(listOf("refresh"), seen)
        val request = nd.l0_2.a_2(Intent("com.google.firebase.MESSAGING_EVENT"))
        DispatchRunnable(request, 3).run()
        // Kind 3 completes the request's task successfully.
        assertTrue(request.b.task.isSuccessful)
        val purchases = TrackGooglePurchase()
        DispatchRunnable(purchases, 4).run()
        assertEquals(1, purchases.queries)
    }

    @Test fun execRunnable() {
        val messaging = FirebaseMessaging()
        val source = TaskCompletionSource<Any?>()
        ExecRunnable(1, messaging, source).run()
        // Kind 1 puts the value of messaging.a() into the task, and an IOException from it fails
        // the task instead.
        assertEquals(messaging.a(), source.task.result)
        val failing = TaskCompletionSource<Any?>()
        ExecRunnable(1, object : FirebaseMessaging() { override fun a(): String = throw java.io.IOException("offline") }, failing).run()
        assertEquals("offline", failing.task.exception!!.message)

        val cache = io.sentry.cache.f_2(options())
        ExecRunnable(2, cache, Runnable { seen += "ran" }).run()
        ExecRunnable(2, cache, Runnable { throw IllegalStateException() }).run()
        // Kind 2 runs the given task and logs a failure at ERROR rather than letting it escape
        // run().
        assertEquals(listOf("ran", z2_2.ERROR to "Serialization task failed"), seen)
    }

    @Test fun tableRunnable() {
        val service = b_2()
        val tracker = c_2()
        val client = e_2("db", tracker, arrayOf("pages"), direct)
        client.f = service
        // Registers the client's own callback under "db", then one that would log "echo".
        client.d = service.c(client.g, "db")
        service.c({ seen += "echo" }, "db")
        tracker.a(client.e)
        tracker.a(observer("pages", "users"))
        val tables = arrayOf("PAGES", "tags")
        TableRunnable(0, client, tables).run()
        // Only "pages" is reported: "tags" is not watched, "users" did not change, and the "echo"
        // callback is not called.
        assertEquals(listOf(setOf("pages")), seen)

        seen.clear()
        val clicks = ClickTracker(object : ClickListener {
            override fun onSingleClick(view: View) { seen += "single" }
            override fun onDoubleClick(view: View) { seen += "double" }
        }, 300)
        val view = View(context)
        clicks.clickCount = 1
        // Kind 1 with one pending click fires a single click and resets the count to 0.
        TableRunnable(1, clicks, view).run()
        assertEquals(0, clicks.clickCount)
        assertEquals(listOf("single"), seen)

        val provider = jc.y_2 { seen += it }
        val value = object : hd.b_2 {}
        TableRunnable(2, provider, value).run()
        assertSame(value, provider.b)
        assertNull(provider.a)
        // The value is handed to the callback, and running kind 2 again on the same provider
        // throws IllegalStateException.
        assertSame(value, seen.last())
        assertThrows(IllegalStateException::class.java) { TableRunnable(2, provider, value).run() }

        val latch = CountDownLatch(1)
        TableRunnable(3, vc.b_2(r9.u_2(r9.j_2("cct", null))), latch).run()
        // Kind 3 counts the latch down once its work is done.
        assertEquals(0L, latch.count)
        val context = r9.w_2.a().d.contexts.last()
        // The last recorded context carries the backend name "cct" at HIGHEST priority.
        assertEquals("cct" to o9.d_2.HIGHEST, context.backendName to context.priority)
        // A target of another type is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TableRunnable(3, vc.b_2(object : o9.f_2<rc.b0_2> {}), CountDownLatch(1)).run() }
    }

    @Test fun taskRunnable() {
        val event = Event(String::class.java, "payload")
        // Kind 1 passes the event itself to the handler.
        TaskRunnable(1, events.EventHandler { seen += it }, event).run()
        assertEquals(listOf<Any?>(event), seen)

        // The mask 0b101 has bits 0 and 2 set, and slots 0 and 2 are the ones filled below.
        val aggregator = FrameMetricsAggregator(0b101)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        TaskRunnable(2, io.sentry.android.core.b_2(aggregator), activity).run()
        val slots = aggregator.a.b
        assertEquals(listOf(true, false, true, false), slots.take(4).map { it != null })
        // The activity is the only one tracked and is read back through a reference.
        assertSame(activity, aggregator.a.c.single().get())
        assertTrue(FrameMetricsAggregator.a_2.e.isAlive)

        val profiler = io.sentry.android.core.o_2()
        val tx = i3_2()
        TaskRunnable(3, profiler, tx).run()
        assertSame(tx, profiler.e.transaction)
        // Kind 3 stores the transaction and marks it timed out.
        assertTrue(profiler.e.timedOut)

        // Only needs to run without throwing.
        TaskRunnable(4, io.sentry.cache.f_2(options()), mapOf("lang" to "en")).run()
    }

    @Test fun wrapperRunnable() {
        val queued = ArrayDeque<Runnable>()
        val serial = SerialExecutor { queued.addLast(it) }
        serial.execute { seen += 1; throw IllegalStateException() }
        serial.execute { seen += 2 }
        // SerialExecutor passes on one task at a time, so the second waits until the first has
        // run.
        assertEquals(1, queued.size)
        assertThrows(IllegalStateException::class.java) { queued.removeFirst().run() }
        // The first task threw, yet the second was still passed on and runs.
        queued.removeFirst().run()
        assertEquals(listOf<Any?>(1, 2), seen)

        val collector = io.sentry.i_2()
        val tx = i3_2()
        // No assertion; the run only has to complete.
        WrapperRunnable(1, collector, tx).run()

        val options = options()
        val cache = io.sentry.cache.i_2(options)
        val trace = File(options.cacheDirPath, ".scope-cache/trace.json")
        WrapperRunnable(2, cache, m3_2("t1", "s1")).run()
        // Kind 2 writes the trace and span ids as JSON under .scope-cache.
        assertEquals("{\"traceId\":\"t1\",\"spanId\":\"s1\"}", trace.readText())
        WrapperRunnable(2, cache, null).run()
        // A null value deletes the stored trace file.
        assertFalse(trace.exists())
    }
}
