/*
 * Keeps RetryFlowCollector.collect's label, owner and pending value across a suspension; on resume
 * it stores the result and calls collect again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryCollectContinuation extends ContinuationImpl {
    public final RetryFlowCollector function;
    public Object result;
    public int label;
    public RetryFlowCollector owner;
    public ValueMapper pending;

    public RetryCollectContinuation(RetryFlowCollector retryFlowCollector, Continuation continuation) {
        super(continuation);
        this.function = retryFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells collect this is a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.function.collect(null, this);
    }
}
