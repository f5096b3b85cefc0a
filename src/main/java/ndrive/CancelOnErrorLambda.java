/*
 * A one-argument callback that takes a Throwable and cancels the held job. All three kind branches
 * do the same work and return Unit, so kind does not change the behaviour.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
public final class CancelOnErrorLambda extends Lambda implements Invoker {
    public final int kind;
    public final CancelHandle job;

    public CancelOnErrorLambda(CancelHandle job, int i) {
        super(1);

        this.kind = i;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable first, so a non-null argument of any other type throws
        // ClassCastException before cancel runs.
        switch (this.kind) {
            case 0: {
                Throwable obj2 = (Throwable) obj;
                this.job.cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable obj3 = (Throwable) obj;
                this.job.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable obj4 = (Throwable) obj;
                this.job.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
