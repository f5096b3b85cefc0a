package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/** Run when a suspended call's coroutine is cancelled; kind 2 cancels the HTTP call. */
public final class CallCancellingHandler implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public CallCancellingHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        ((Call) target).cancel();
        return Unit.INSTANCE;
    }
}
