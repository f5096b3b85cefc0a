/*
 * Continuation for a suspended SyncCoordinator.openSession call. On resume, invokeSuspend stores
 * the result, sets the top bit of label as a resume marker the callee can test, and calls
 * openSession on owner with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatingContinuation extends ContinuationImpl {
    public SyncCoordinator target;
    public final SyncCoordinator owner;
    public Object result;
    public int label;

    public DelegatingContinuation(SyncCoordinator syncCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openSession(this);
    }
}
