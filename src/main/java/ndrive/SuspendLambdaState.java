/*
 * Continuation state for a suspending call into LogConfig.execute. On resumption it stores the
 * result, sets the sign bit of label and re-enters execute with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendLambdaState extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LogConfig.execute(null, this);
    }
}
