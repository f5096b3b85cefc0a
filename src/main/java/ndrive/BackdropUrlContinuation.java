/*
 * Keeps the state of a suspended AppServices2.resume call: a subscriber, the last result and a
 * label. invokeSuspend stores the result, sets the label's sign bit and re-enters resume with
 * itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BackdropUrlContinuation extends ContinuationImpl {
    public Coordinates subscriber;
    public Object resultValue;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelState |= Integer.MIN_VALUE;
        return AppServices2.resume(null, null, this);
    }

    public BackdropUrlContinuation(Continuation completion) {
        super(completion);
    }
}
