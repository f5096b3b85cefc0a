/*
 * Saved state for the suspending handleBroadcastIntent of NavProcessCoordinator. On resumption
 * invokeSuspend stores the result, sets the top bit of label and calls handleBroadcastIntent again
 * with the saved intent and this continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Intent;

public final class FlowContinuation extends ContinuationImpl {
    public final NavProcessCoordinator outer;
    public Object result;
    public NavProcessCoordinator sink;
    public Intent intent;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the low state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleBroadcastIntent(this.intent, this);
    }

    public FlowContinuation(NavProcessCoordinator outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }
}
