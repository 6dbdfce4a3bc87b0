// Stand-in for kotlinx.coroutines' CompletedExceptionally as coroutines.FailedState.
package coroutines

class FailedState(@JvmField val cause: Throwable, @JvmField val handled: Boolean)
