// Stand-in for kotlinx.coroutines' thread-local EventLoop (unconfined queue + use counts) as coroutines.EventLoops.
package coroutines

object EventLoops {
    private val loops = ThreadLocal.withInitial { EventLoop() }

    /** The event loop of the calling thread, created on first use. */
    @JvmStatic
    fun current(): EventLoop = loops.get()

    class EventLoop {
        private var unconfinedUses = 0
        private val unconfinedQueue = ArrayDeque<Runnable>()

        /** True while an unconfined resume is running on this thread. */
        fun isUnconfinedActive(): Boolean = unconfinedUses > 0

        /** Queues [task]; it runs when the running resume drains the queue. */
        fun dispatchUnconfined(task: Runnable) {
            unconfinedQueue.addLast(task)
        }

        fun incrementUseCount(unconfined: Boolean) {
            // Ignores unconfined; kotlinx.coroutines counts unconfined uses apart from other uses.
            unconfinedUses++
        }

        fun decrementUseCount(unconfined: Boolean) {
            unconfinedUses--
        }

        /** Runs the oldest queued task; false when the queue was empty. */
        fun processUnconfinedEvent(): Boolean {
            val task = unconfinedQueue.removeFirstOrNull() ?: return false
            task.run()
            return true
        }
    }
}
