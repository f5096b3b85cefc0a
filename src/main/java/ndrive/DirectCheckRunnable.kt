package ndrive

import kotlin.coroutines.EmptyCoroutineContext

/** Runs the work, with no saved state, on the worker dispatcher (the direct check). */
class DirectCheckRunnable(
    private val workerContext: WorkerContext,
    private val work: (Any?) -> Any?,
    completion: Any?,
) : Runnable {
    override fun run() {
        workerContext.dispatch(EmptyCoroutineContext, Runnable { work(null) })
    }
}
