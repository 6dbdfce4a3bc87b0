// Stand-in for kotlinx.coroutines' Job as a context element as coroutines.JobHandle: wraps a real Job.
package coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class JobHandle(private val job: Job) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<JobHandle>

    fun isActive(): Boolean = job.isActive

    @OptIn(InternalCoroutinesApi::class)
    fun cancellationException(): CancellationException = job.getCancellationException()
}
