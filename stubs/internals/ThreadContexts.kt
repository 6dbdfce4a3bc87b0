// Stand-in for kotlinx.coroutines' thread-context helpers (updateThreadContext / restoreThreadContext) as internals.ThreadContexts.
package internals

import kotlinx.coroutines.ThreadContextElement
import markers.Marker
import kotlin.coroutines.CoroutineContext

object ThreadContexts {
    /** Returned by [update] when the context holds no thread context element, so there is nothing to restore. */
    @JvmField
    val NO_ELEMENTS = Marker("NO_THREAD_ELEMENTS", 3)

    /** The states the elements had on this thread before [update], in the order they were installed. */
    private class SavedStates(val states: List<Pair<ThreadContextElement<Any?>, Any?>>)

    /**
     * Installs every [ThreadContextElement] of [context] on the current thread. The elements are
     * read from the context itself, so [countOrElement] is only a hint and is not needed here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
            list
        }
        if (elements.isEmpty()) return NO_ELEMENTS
        return SavedStates(elements.map { it to it.updateThreadContext(context) })
    }

    /** Puts back the states saved by [update], last installed first. */
    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_ELEMENTS) return
        val saved = oldState as SavedStates
        for ((element, state) in saved.states.asReversed()) {
            element.restoreThreadContext(context, state)
        }
    }
}
