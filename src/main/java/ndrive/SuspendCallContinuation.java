/*
 * Serves as the continuation for SuspendingCall.await. On resume, invokeSuspend stores the result,
 * sets the label's sign bit and calls await again with this same object, which carries label and
 * target between suspensions.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {
    public final SuspendingCall owner;
    public Object result;
    public int label;
    public SuspendingCall target;

    public SuspendCallContinuation(SuspendingCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // ndrive.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
