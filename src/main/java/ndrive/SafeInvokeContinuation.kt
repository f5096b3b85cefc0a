package ndrive

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.SafeInvokeContinuation(block: suspend () -> Any?) {
    // A null result throws a bare Throwable, so emit never receives null.
    val value = block() ?: throw Throwable()
    emit(value)
}
