/*
 * Checks CoroutineUtils helpers against fixed expected values, then walks resumeCancellableWith
 * through direct, unconfined, cancelled, nested and dispatched resumes. Every resume appends to
 * one shared log, and the full order of that log is asserted at the end, so reordering the cases
 * changes the expected list.
 */
package runtime.util

import coroutines.JobHandle
import internals.ResumableContinuation
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.CancellationException
import kotlin.coroutines.*

class UtilityCoroutineUtilsTest {
    @Test fun packingDescriptorsAndSignatureSets() {
        val p = CoroutineUtils.packInts(-2, -3)
        // The first value lands in the high 32 bits; toInt keeps the low bits, so negatives come
        // back intact.
        assertEquals(listOf(-2, -3), listOf((p shr 32).toInt(), p.toInt()))
        assertArrayEquals(arrayOf("<init>(I)V", "<init>()V"), CoroutineUtils.toConstructorDescriptors("I", ""))
        assertEquals(listOf("java/lang/String.length()I", "java/lang/String.isEmpty()Z"),
            CoroutineUtils.javaLangSignatureSet("String", "length()I", "isEmpty()Z", "length()I").toList())
    }

    @Test fun resumeCancellableWithPaths() {
        val log = ArrayList<String>()
        fun cont(tag: String, context: CoroutineContext = EmptyCoroutineContext) = Continuation<Any?>(context) { log += "$tag:$it" }
        fun resume(c: Continuation<Any?>, r: Result<Any?>, onCancel: ((Throwable) -> Unit)? = null) =
            CoroutineUtils.resumeCancellableWith(c, r, onCancel)
        fun unconfined(c: Continuation<Any?>) = ResumableContinuation(Dispatchers.Unconfined, c)

        // A delegate that throws is reported to the handler, not rethrown, and the loop stays usable.
        var caught: Throwable? = null
        val bad = Continuation<Any?>(CoroutineExceptionHandler { _, e -> caught = e }) { throw IllegalArgumentException("bad") }
        resume(unconfined(bad), Result.success(0))
        // The handler receives a wrapper whose cause is the thrown exception.
        assertTrue(caught?.cause is IllegalArgumentException)

        resume(cont("plain"), Result.success(1))
        val local = ThreadLocal<String>()
        resume(unconfined(Continuation(local.asContextElement("in")) { log += "direct:${it.getOrNull()}:${local.get()}" }), Result.success(2))
        // The thread-local holds its value only while the block runs.
        assertNull(local.get())

        val job = Job().apply { cancel() }
        // The job is already cancelled, so the handler logs first and the block gets a
        // CancellationException instead of 3.
        resume(unconfined(Continuation(JobHandle(job)) { log += "job:${it.exceptionOrNull() is CancellationException}" }), Result.success(3)) {
            log += "dropped:${it is CancellationException}"
        }

        val inner = unconfined(cont("inner"))
        // The inner resume, made from inside the outer unconfined one, waits until the outer block
        // returns.
        resume(unconfined(Continuation(EmptyCoroutineContext) { resume(inner, it); log += "outer" }), Result.success(4))

        val queued = ArrayList<Runnable>()
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { queued += block }
        }
        resume(ResumableContinuation(dispatcher, cont("queued")), Result.failure(IllegalStateException("x")))
        // The dispatcher only queues, so nothing has run yet.
        assertEquals(1, queued.size)
        assertEquals(listOf("plain:Success(1)", "direct:2:in", "dropped:true", "job:true", "outer", "inner:Success(4)"), log)
        queued.single().run()
        assertEquals("queued:Failure(java.lang.IllegalStateException: x)", log.last())
    }
}
