package ndrive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values collectCoroutine hands to a store: a flow of them. */
typealias CollectedValue = Flow<Any?>

/** Collects every value of the flow into the sink, in order, until the flow completes. */
suspend fun collectInto(value: CollectedValue, sink: FlowCollector<Any?>): Any? {
    value.collect(sink)
    return Unit
}
