/*
 * Turns a Retrofit call into the value a service method returns, using the stored CallAdapter.
 * With kind 0 the adapted value is returned as is; any other kind treats the method as a Kotlin
 * suspend function, enqueuing the adapted call and suspending the caller's continuation until the
 * callback resumes it.
 */
package ndrive;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class CallAdaptingServiceMethod extends HttpServiceMethod {
    public final int d;
    public final CallAdapter e;

    public CallAdaptingServiceMethod(ServiceRequestSpec requestSpec, okhttp3.Call.Factory caller, Converter converter, CallAdapter adapter, int kind) {
        super(requestSpec, caller, converter);
        this.d = kind;
        this.e = adapter;
    }

    @Override
    public final Object a(Call call, Object[] args) {
        switch (d) {
            case 0:
                return this.e.adapt(call);
            default:
                Call result = (Call) this.e.adapt(call);
                // A suspend function receives its continuation as the last argument, so args must
                // not be empty on this path.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) args[args.length - 1];
                try {
                    JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1, IntrinsicsKt.intercepted(continuation));
                    cancellableContinuation.makeCancellable();
                    // Registers a CallCancellingHandler built around the call to run when the
                    // coroutine is cancelled.
                    cancellableContinuation.onCancellation(new CallCancellingHandler(result, 2));
                    result.enqueue(new ContinuationResumingCallback(cancellableContinuation));
                    return cancellableContinuation.resultOrSuspended();
                } catch (Exception e) {
                    // A failure during setup is passed to VB1.I with the continuation, and the
                    // caller still gets the suspended marker.
                    VB1.I(e, continuation);
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
        }
    }
}
