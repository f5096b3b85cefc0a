/*
 * Keeps the suspended state of CrashReporter2.report so the call can resume: invokeSuspend stores
 * the delivered result, marks label, and re-enters report with this object.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CrashReportContinuation extends ContinuationImpl {

    public Object L$0;
    public int label;

    public Object L$1;
    public Object result;
    public final CrashReporter2 this$;

    public CrashReportContinuation(final CrashReporter2 this$, final Continuation continuation) {
        super(continuation);
        this.this$ = this$;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$.report(null, this);
    }
}
