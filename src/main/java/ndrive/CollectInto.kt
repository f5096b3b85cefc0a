package ndrive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects every value of the flow into the sink, in order, until the flow completes. */
suspend fun collectInto(value: Flow<Any?>, sink: FlowCollector<Any?>): Any? {
    value.collect(sink)
    return Unit
}
