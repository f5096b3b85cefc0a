/*
 * Continuation object for SuspendTask.run. On resume it stores the result, sets label's sign bit
 * and calls run again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendTaskRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public final SuspendTask owner;
    public ValueMapper innerContinuation;

    public SuspendTaskRunContinuation(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells run that it is being resumed with this continuation, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
