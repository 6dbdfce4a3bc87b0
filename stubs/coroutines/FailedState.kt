// Stand-in for kotlinx.coroutines' CompletedExceptionally under the renamed name coroutines.FailedState.
package coroutines

class FailedState(@JvmField val cause: Throwable, @JvmField val handled: Boolean)
