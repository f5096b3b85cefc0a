/*
 * Bridges a Retrofit callback to a suspended coroutine: the call's outcome resumes the stored
 * continuation, a response as its value and a failure as a thrown error.
 */
package ndrive;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Resumes a suspended call's coroutine with the HTTP response, or with the failure. */
public final class ContinuationResumingCallback implements Callback {
    public final Continuation continuation;

    public ContinuationResumingCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A successful Result is the bare value, so the response passes as is; Retrofit reports
        // HTTP error statuses here too.
        continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // createFailure makes the resumed caller throw error.
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
