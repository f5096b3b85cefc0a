/*
 * Suspension frame for a call in SuspendHelper.invoke: on resume it stores the result, flags the
 * label and re-enters that function with itself so its state machine continues.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class JoinThenInvokeContinuation extends ContinuationImpl {
    public ZeroArgFunction flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int currentLabel = this.label;
        // Setting the sign bit marks the frame as resumed, the Kotlin suspend convention for
        // telling a resumption apart from a fresh call.
        this.label = currentLabel | Integer.MIN_VALUE;
        return SuspendHelper.invoke(null, null, this);
    }

    public JoinThenInvokeContinuation(Continuation completion) {
        super(completion);
    }
}
