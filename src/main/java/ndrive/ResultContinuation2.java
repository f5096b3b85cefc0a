/*
 * Stores the resumed result, then re-enters CommonUtils.withTimeout with null and zero arguments,
 * passing itself so the suspended call can continue.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public Invoker continuation;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending function
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.withTimeout(null, 0L, null, this);
    }

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }
}
