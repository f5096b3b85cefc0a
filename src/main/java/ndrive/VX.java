package ndrive;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class VX extends XX {
    public final int d;
    public final fm e;

    public VX(ay0 requestSpec, cm caller, Ju converter, fm adapter, int kind) {
        super(requestSpec, caller, converter);
        this.d = kind;
        this.e = adapter;
    }

    @Override
    public final Object a(Hl0 call, Object[] args) {
        switch (d) {
            case 0:
                return this.e.f(call);
            default:
                dm result = (dm) this.e.f(call);
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) args[args.length - 1];
                try {
                    JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
                    cancellableContinuation.makeCancellable();
                    cancellableContinuation.onCancellation(new Y30(result, 2));
                    result.l(new Z30(cancellableContinuation));
                    return cancellableContinuation.resultOrSuspended();
                } catch (Exception e) {
                    VB1.I(e, continuation);
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
        }
    }
}
