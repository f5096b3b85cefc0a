// Stand-in for the outcome receiver the copied measurement client hands the platform's measurement
// manager: its result resumes the waiting continuation, its error resumes it with the failure.
package ndrive;

import android.os.OutcomeReceiver;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@SuppressWarnings("rawtypes")
public final class ContinuationOutcomeReceiver implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }
}
