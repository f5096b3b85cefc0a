/*
 * Adapts Android's attribution MeasurementManager to Kotlin coroutine calls. Each method
 * intercepts the caller's continuation and wraps it in a cancellable continuation. The working
 * calls then pass the manager a fresh executor and a receiver bound to that continuation. Each
 * returns resultOrSuspended, so the caller either gets the outcome at once or suspends until the
 * manager reports back.
 */
package ndrive;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Wraps MeasurementManager callbacks as suspend-style calls. Each call resumes a continuation from
 * a ContinuationOutcomeReceiver run on a new MeasurementExecutor.
 */
public final class MeasurementClient {
    /**
     * Obtained once in the constructor and shared by every call; Context.getSystemService returns
     * null for it where the service is not available.
     */
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        MeasurementManager systemService = context.getSystemService(
            MeasurementManager.class);

        this.manager = systemService;
    }

    public Object registerWebSource(WebSourceRequest request,
                                    Continuation<? super Unit> continuation) {
        JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation.makeCancellable();
        MeasurementStubs.registerWebSource();

        throw null;
    }

    public Object getApiStatus(Continuation<? super Integer> continuation) {
        JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation.makeCancellable();
        // makeCancellable has already run, so the continuation is set up before the manager can
        // report the status through the receiver.
        this.manager.getMeasurementApiStatus(new MeasurementExecutor(),
            new ContinuationOutcomeReceiver(cancellableContinuation));
        // Unlike the register methods, the value is returned as it is: either the Integer status,
        // if already delivered, or the suspension marker.
        return cancellableContinuation.resultOrSuspended();
    }

    public Object registerSource(Uri uri,
                                 InputEvent inputEvent,
                                 Continuation<? super Unit> continuation) {
        JavaCancellableContinuation cancellableContinuation2 = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation2.makeCancellable();
        // A new executor is created for each call; the receiver resumes the continuation once the
        // manager reports the outcome of the registration.
        this.manager.registerSource(uri,
            inputEvent,
            new MeasurementExecutor(),
            new ContinuationOutcomeReceiver(cancellableContinuation2));
        // The suspension marker is passed through so the caller suspends. Any other immediate
        // result is replaced by the unit value Unit.INSTANCE.
        Object q = cancellableContinuation2.resultOrSuspended();
        if (q == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return q;
        }

        return Unit.INSTANCE;
    }

    /**
     * Same flow as registerSource, minus the input event.
     */
    public Object registerTrigger(Uri uri,
                                  Continuation<? super Unit> continuation) {
        JavaCancellableContinuation cancellableContinuation2 = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation2.makeCancellable();
        this.manager.registerTrigger(uri,
            new MeasurementExecutor(),
            new ContinuationOutcomeReceiver(cancellableContinuation2));
        // This follows the same contract as registerSource: return the suspension marker,
        // otherwise Unit.INSTANCE.
        Object q = cancellableContinuation2.resultOrSuspended();
        if (q == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return q;
        }

        return Unit.INSTANCE;
    }

    public Object registerAppSource(AppSourceRequest request,
                                    Continuation<? super Unit> continuation) {
        JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation.makeCancellable();
        MeasurementStubs.registerAppSource();
        throw null;
    }

    public Object registerAppTrigger(AppTriggerRequest request,
                                     Continuation<? super Unit> continuation) {
        JavaCancellableContinuation cancellableContinuation = new JavaCancellableContinuation(1,
            ContinuationIntrinsics.intercept(continuation));
        cancellableContinuation.makeCancellable();
        MeasurementStubs.registerAppTrigger();
        throw null;
    }
}
