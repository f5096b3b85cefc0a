/*
 * Continuation for the suspending MapSessionManager.checkReady: invokeSuspend stores the resumed
 * result, sets the top bit of label, keeping the lower bits, and calls checkReady again with this
 * continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CheckReadyContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MapSessionManager owner;

    public CheckReadyContinuation(MapSessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label = label | 0x80000000;
        return owner.checkReady(this);
    }
}
