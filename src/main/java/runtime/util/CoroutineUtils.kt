/*
 * Groups unrelated helpers on one singleton: int packing, JVM descriptor and signature strings,
 * theme-based content alpha, a no-op n0_2 implementation, and cancellable resumption of
 * continuations. Resumption turns a Result into a stored state, then dispatches, queues on the
 * unconfined event loop, or resumes the delegate inline.
 */
package runtime.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.util.unpackInt2
import callbacks.Callback
import coroutines.Completions
import coroutines.EventLoops
import coroutines.FailedState
import coroutines.JobHandle
import coroutines.ResultWithCancellation
import internals.ResumableContinuation
import internals.ThreadContexts
import io.sentry.i3_2
import io.sentry.m0_2
import io.sentry.n0_2
import io.sentry.p1_2
import items.Item
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import markers.Marker
import material.LocalColors
import material.LocalContentColor

object CoroutineUtils : n0_2 {
    /** 表示状态尚未定义的标记。 */
    @kotlin.jvm.JvmField
    val UNDEFINED = Marker("UNDEFINED", 3)

    @kotlin.jvm.JvmField
    val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED", 3)

    /**
     * One shared zero-length array; being empty, it has nothing to mutate.
     */
    @kotlin.jvm.JvmField
    val EMPTY_ARRAY = arrayOfNulls<Item>(0)

    /** 将两个 int 打包为一个 long，`v1` 占高 32 位。 */
    fun packInts(v1: Int, v2: Int): Long = (v1.toLong() shl 32) or (v2.toLong() and 0xffffffffL)

    /** 以高 32 位与 [unpackInt2] 所得的两个 int 重新打包。 */
    fun unpackPair(p: Long): Long {
        // The high half is kept as it is, and only the low half passes through unpackInt2.
        return packInts((p shr 32).toInt(), unpackInt2(p))
    }

    /** 为每个参数描述符生成构造器描述 `<init>(…)V`。 */
    fun toConstructorDescriptors(vararg desc: String): Array<String> =
        desc.map { "<init>($it)V" }.toTypedArray()

    fun unsupported(i: Float, mid: Float, flag: Callback) {
        throw NullPointerException()
    }

    /**
     * [io.sentry.n0_2] 的空实现。
     */
    override fun close() {}
    override fun a(options: m0_2, policy: List<p1_2>): p1_2? = null
    override fun b(hub: i3_2) {}

    /** Returns either 1.0 or 0.87 alpha value. */
    @Composable
    fun highEmphasisAlpha(): Float = pickForTheme(1.0f, 0.87f)

    /** Returns 0.38 alpha value. */
    @Composable
    fun disabledAlpha(): Float = pickForTheme(0.38f, 0.38f)

    /** 按主题明暗与内容色亮度在两个透明度中选择。 */
    @Composable
    fun pickForTheme(baseAlpha: Float, baseLightAlpha: Float): Float {
        val contentLuminance = LocalContentColor.current.luminance()
        // On a light theme, content above 0.5 luminance gets baseAlpha; on a dark theme, content
        // below 0.5 does. For example, highEmphasisAlpha with white content on a light theme gives
        // 1.0 and black content gives 0.87, while exactly 0.5 always takes baseLightAlpha.
        return if (if (LocalColors.current.isLight) contentLuminance > 0.5 else contentLuminance < 0.5) {
            baseAlpha
        } else {
            baseLightAlpha
        }
    }

    /** 以 `内部名.签名` 的形式收集签名。 */
    fun signatureSet(internalName: String, vararg signatures: String): LinkedHashSet<String> {
        // Keeps insertion order and merges duplicate signatures; no signatures give an empty set.
        val set = LinkedHashSet<String>()
        for (signature in signatures) {
            set.add("$internalName.$signature")
        }
        return set
    }

    fun javaLangSignatureSet(name: String, vararg signatures: String): LinkedHashSet<String> =
        signatureSet("java/lang/$name", *signatures)

    fun javaUtilSignatureSet(name: String, vararg signatures: String): LinkedHashSet<String> =
        signatureSet("java/util/$name", *signatures)

    /** 若为 [ResumableContinuation]，经其调度器恢复；否则直接恢复。 */
    fun resumeCancellableWith(
        continuation: Continuation<Any?>,
        result: Result<Any?>,
        onCancellation: ((Throwable) -> Unit)?,
    ): Unit = when (continuation) {
        is ResumableContinuation -> {
            val cause = result.exceptionOrNull()
            // Failure becomes FailedState; success is stored bare, or wrapped with onCancellation
            // when a handler is given.
            val state = if (cause != null) {
                FailedState(cause, false)
            } else if (onCancellation == null) result.getOrNull() else ResultWithCancellation(result.getOrNull(), onCancellation)
            // Both are passed: the deferred paths store the derived state, while the inline path
            // hands the original Result to the delegate.
            continuation.resumeCancellableImpl(result, state, mode = 1)
        }
        else -> continuation.resumeWith(result)
    }

    /**
     * Tries three routes in order: the dispatcher when it needs dispatch, then an active
     * unconfined loop, else inline. The deferred routes set pendingState and resumeMode before
     * handing this off.
     */
    private fun ResumableContinuation<Any?>.resumeCancellableImpl(result: Result<Any?>, state: Any?, mode: Int) {
        val dispatcher = this.dispatcher
        if (dispatcher.needsDispatch()) {
            pendingState = state
            resumeMode = mode
            dispatcher.dispatch(context, this)
            return
        }
        val eventLoop = EventLoops.current()
        if (eventLoop.isUnconfinedActive()) {
            pendingState = state
            resumeMode = mode
            eventLoop.dispatchUnconfined(this)
            return
        }
        // Raised before the inline resume and lowered in finally, which keeps the count balanced
        // even when resumption throws.
        eventLoop.incrementUseCount(true)
        try {
            var handled = false
            // An inactive job wins over the result: the state gets cancellation handling and the
            // continuation resumes with the job's cancellation exception.
            context[JobHandle.Key]?.let { job ->
                if (!job.isActive()) {
                    handled = true
                    val cause = job.cancellationException()
                    cancelCompleted(state, cause)
                    resumeWith(Result.failure(cause))
                }
            }
            if (!handled) {
                val delegate = this.delegate
                val savedElement = this.countOrElement
                val delegateContext = delegate.context
                // Installs the delegate's thread context for the resume; it is restored afterwards
                // unless a completion exists and clearThreadContext returns false.
                val countOrElement = ThreadContexts.update(delegateContext, savedElement)
                val completion = if (countOrElement !== ThreadContexts.NO_ELEMENTS) {
                    Completions.update(delegate, delegateContext, countOrElement)
                } else null
                try {
                    delegate.resumeWith(result)
                } finally {
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContexts.restore(delegateContext, countOrElement)
                    }
                }
            }
            // Runs queued unconfined events until processUnconfinedEvent returns false.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            handleFatal(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}
