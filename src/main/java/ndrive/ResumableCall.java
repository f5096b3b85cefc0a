/*
 * Keeps the state of a suspended playEvent call on StateMachineWrapper between resumptions.
 */
package ndrive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableCall extends ContinuationImpl {

    public final StateMachineWrapper owner;
    public Object result;
    public int label;

    public ResumableCall(StateMachineWrapper sdNavImpl, SuspendCallback continuation) {
        super(continuation);
        this.owner = sdNavImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the frame as resumed. playEvent is then re-entered with this
        // frame in place of its real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.playEvent(null, this);
    }
}
