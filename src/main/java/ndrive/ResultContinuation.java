/*
 * Continuation for a suspended RxPlugins.await call. invokeSuspend stores the resumed value, sets
 * the top bit of label and calls await again with null and itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RxPlugins.await(null, this);
    }
}
