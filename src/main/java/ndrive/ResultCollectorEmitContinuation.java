/*
 * Holds the suspension state for ResultCollector.emit. Its fields keep emit's locals across
 * suspension, and resuming calls emit again with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultCollectorEmitContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public CoroutineJob2 session;
    public ValueMapper store;
    public final ResultCollector owner;
    public ResultCollector stateOwner;
    public CollectorResolver resolver;

    public ResultCollectorEmitContinuation(ResultCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption when emit reads label.
        this.label |= 0x80000000;
        this.owner.emit(null, this);
        // The suspended marker is returned because the emit call above has taken over the rest of
        // the work.
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
