/*
 * Continuation that keeps a suspend body's resume label, last result and saved locals, so each
 * resumption re-enters body.execute with this object as its state.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineStateMachine extends ContinuationImpl {
    public SuspendBody currentBody;
    public final SuspendBody body;
    public int label;
    public Object result;
    public ScopeMarker scope;
    public SavedState stateA;
    public SavedState stateB;

    public CoroutineStateMachine(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the label so the body can tell a resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
