// Stand-in for kotlinx.coroutines' updateUndispatchedCompletion as coroutines.Completions.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object Completions {
    /** A frame of a continuation chain that takes over restoring the thread context when it completes. */
    interface Completion {
        /** True when the caller must restore the thread context itself. */
        fun clearThreadContext(): Boolean
    }

    /**
     * Walks the caller frames of [continuation]; the first [Completion] found is returned. Null
     * when no frame takes over the thread context.
     */
    @JvmStatic
    fun update(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): Completion? {
        var frame = continuation as? CoroutineStackFrame
        while (frame != null) {
            // Unlike kotlinx.coroutines, context and oldValue are not saved into the found frame.
            if (frame is Completion) {
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }
}
