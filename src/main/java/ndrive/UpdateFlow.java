package ndrive;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The map updates a MapDataRepository hands on: a shared flow (no replay, an emitter waits for
 * slow collectors), emitted into in continuation-passing form as FlowCollectCoroutine calls it.
 */
public final class UpdateFlow {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    // The continuation is typed Object: Kotlin reads a Java method that ends in a Continuation as a
    // suspend function, and the state machine passes its own continuation explicitly.
    public Object emit(Object value, Object continuation) {
        return flow.emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
