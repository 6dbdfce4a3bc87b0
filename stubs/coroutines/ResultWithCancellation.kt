// Stand-in for kotlinx.coroutines' CompletedWithCancellation as coroutines.ResultWithCancellation.
package coroutines

/** A result together with the handler to call if the receiver was cancelled before taking it. */
class ResultWithCancellation(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)
