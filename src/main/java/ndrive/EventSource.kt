package ndrive

/**
 * A source that hands each of its events to the callback set on it, until it is cancelled
 * (AbstractModelProvider.awaitCallback and TimedCollector set one).
 */
interface EventSource : CancelHandle {
    fun setCallback(callback: (Any?) -> Unit)
}
