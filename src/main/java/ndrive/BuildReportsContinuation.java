/*
 * Continuation for the suspending CrashReporter2.buildReports: on resumption it stores the result
 * and calls buildReports again with itself, so the method can continue from state.
 */
package ndrive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BuildReportsContinuation extends ContinuationImpl {

    public final CrashReporter2 owner;

    public Object result;
    public int state;

    public BuildReportsContinuation(CrashReporter2 crashReporter2, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = crashReporter2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state, the flag buildReports can test to tell a resumption from a
        // first call.
        this.state |= 0x80000000;
        return this.owner.buildReports(null, this);
    }
}
