package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Where RetryFlowCollector's catching collection resumes: its label and the values it keeps across a suspension. */
public final class CatchContinuation extends ContinuationImpl {
    public final RetryFlowCollector function;
    public Object result;
    public int label;
    public RetryFlowCollector owner;
    public FlowCollector<Object> collector;

    public CatchContinuation(RetryFlowCollector function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.function.collectFrom(null, this);
    }
}
