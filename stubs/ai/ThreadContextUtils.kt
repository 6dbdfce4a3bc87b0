// Stand-in for kotlinx.coroutines' updateThreadContext / restoreThreadContext as ai.ThreadContextUtils (same as internals.ThreadContexts).
package ai

import internals.ThreadContexts
import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    @JvmStatic
    fun updateContext(context: CoroutineContext, countOrElement: Any?): Any? = ThreadContexts.update(context, countOrElement)

    @JvmStatic
    fun restoreContext(context: CoroutineContext, oldState: Any?) = ThreadContexts.restore(context, oldState)
}
