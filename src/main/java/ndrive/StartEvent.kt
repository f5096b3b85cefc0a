package ndrive

import android.content.Context

/**
 * Start-flow event asking to start the engine: the context, the start request's key, and the
 * callback told of the outcome.
 */
class StartEvent(val first: Context, val second: Any?, val third: Invoker) : StartFlowEvent {
    val key: Any? get() = second
    val callback: Invoker get() = third
}
