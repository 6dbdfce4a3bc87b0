// Stand-in for kotlinx.coroutines' DispatchedContinuation as internals.ResumableContinuation: resumes its delegate through a real CoroutineDispatcher.
package internals

import coroutines.FailedState
import coroutines.JobHandle
import coroutines.ResultWithCancellation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResumableContinuation<T>(
    coroutineDispatcher: CoroutineDispatcher,
    @JvmField val delegate: Continuation<T>,
) : Continuation<T>, Runnable {
    /** The dispatcher bound to this continuation's context. */
    class Dispatcher(private val dispatcher: CoroutineDispatcher, private val context: CoroutineContext) {
        fun needsDispatch(): Boolean = dispatcher.isDispatchNeeded(context)

        fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
    }

    @JvmField
    val dispatcher = Dispatcher(coroutineDispatcher, delegate.context)

    /** The state a dispatched [run] resumes with. */
    @JvmField
    var pendingState: Any? = null

    @JvmField
    var resumeMode: Int = 0

    /** Hint for the thread context switch; the elements themselves are read from the context. */
    @JvmField
    val countOrElement: Any? = null

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.needsDispatch()) {
            pendingState = result.exceptionOrNull()?.let { FailedState(it, false) } ?: result.getOrNull()
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            // Resumes at once on this thread, without the event loop and thread-context update
            // kotlinx.coroutines uses when no dispatch is needed.
            delegate.resumeWith(result)
        }
    }

    /** Runs on the dispatcher: resumes the delegate with the pending state, or with the job's cancellation. */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val state = pendingState
        pendingState = null
        val job = context[JobHandle.Key]
        // Checks the job in every mode; kotlinx.coroutines checks only cancellable modes.
        val result: Result<T> = if (job != null && !job.isActive()) {
            val cause = job.cancellationException()
            cancelCompleted(state, cause)
            Result.failure(cause)
        } else when (state) {
            is FailedState -> Result.failure(state.cause)
            is ResultWithCancellation -> Result.success(state.result as T)
            else -> Result.success(state as T)
        }
        val oldState = ThreadContexts.update(delegate.context, countOrElement)
        try {
            delegate.resumeWith(result)
        } catch (e: Throwable) {
            handleFatal(e, null)
        } finally {
            ThreadContexts.restore(delegate.context, oldState)
        }
    }

    /** A value that was ready but is dropped because of cancellation gets its cancellation handler called. */
    fun cancelCompleted(state: Any?, cause: Throwable) {
        if (state is ResultWithCancellation) state.onCancellation(cause)
    }

    /** Reports a failure of the resume machinery to the context's exception handler. */
    @OptIn(InternalCoroutinesApi::class)
    fun handleFatal(exception: Throwable?, finallyException: Throwable?) {
        val cause = exception ?: finallyException ?: return
        if (exception != null && finallyException != null) exception.addSuppressed(finallyException)
        handleCoroutineException(context, IllegalStateException("Fatal exception while resuming $delegate", cause))
    }
}
