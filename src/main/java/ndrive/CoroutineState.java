/*
 * Keeps a suspended call's state between resumptions. The spilled fields keep locals across a
 * suspension point, and label records where execution stopped. On resume, invokeSuspend stores the
 * incoming result and re-enters SuspendOps.execute with this object.
 */
package ndrive;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineState extends ContinuationImpl {
    public CoroutineContext spilledContext;
    public Object spilledValue;
    public ValueHolder spilledFirst;
    public ValueHolder spilledSecond;
    public ValueHolder spilledThird;
    public String spilledName;
    public Object lastValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit marks a resumption, so the callee can tell a re-entry apart from a
        // first call with a fresh state object.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.execute(null, null, this);
    }

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }
}
