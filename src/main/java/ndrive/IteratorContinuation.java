/*
 * Holds the state of a suspended SharedHelpers.collect call between resumptions. invokeSuspend
 * stores the resumed value, sets the sign bit of update to mark a resumption, and calls collect
 * again with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator dic;
    public SingleValueList out;
    public Object result;
    public FlowSource owner;
    public int update;
    public SingleValueList prefix;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.update |= Integer.MIN_VALUE;
        return SharedHelpers.collect(null, null, this);
    }
}
