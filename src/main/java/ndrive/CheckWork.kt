package ndrive

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext

/** Runs the work on a request state on the worker dispatcher; flag 2 marks a state that is due. */
class CheckWork(
    @JvmField val context: Context,
    @JvmField val state: PlaceSelectionState,
    private val workerContext: WorkerContext,
    private val work: (Any?) -> Any?,
    @JvmField val flag: Int,
) : Runnable {
    constructor(context: Context, state: PlaceSelectionState, work: (Any?) -> Any?, workerContext: WorkerContext) :
        this(context, state, workerContext, work, 0)

    override fun run() {
        workerContext.dispatch(EmptyCoroutineContext, Runnable { work(state) })
    }
}
