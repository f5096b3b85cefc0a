/*
 * Cancels a reusable cancellable continuation when its job is cancelled, using a cause derived
 * from that job. For a reusable continuation, compare-and-set loops on the delegate's slot first
 * either hand the cause to a claimed slot and stop, or clear any other non-Throwable value before
 * the continuation is cancelled.
 */
package ndrive;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancelHandler extends JobHandlerNode {
    public final ReusableCancellableContinuation continuation;

    public CancelHandler(ReusableCancellableContinuation cancellableTask) {
        this.continuation = cancellableTask;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable or null or the cast throws; Unit is returned to fit the
        // function shape.
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        SessionHandle job = this.job;
        SessionHandle sessionHandle = job == null ? null : job;
        ReusableCancellableContinuation continuation = this.continuation;
        Throwable cause = continuation.cancellationCause(sessionHandle);
        if (continuation.isReusable()) {
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation.delegate;
            // A claimed slot takes the cause and ends here; any other pending value is cleared before cancelling
            postpone:
            while (true) {
                AtomicReferenceFieldUpdater updater = DispatchingContinuation.reusableUpdater;
                Object state = updater.get(dispatched);
                NamedSymbol claimed = BranchUtils.reusableClaimed;
                if (StringUtils2.areEqual(state, claimed)) {
                    do {
                        if (updater.compareAndSet(dispatched, claimed, cause)) {
                            return;
                        }
                    } while (updater.get(dispatched) == claimed);
                    // Another thread replaced the marker between the read and the exchange, so the
                    // outer loop re-reads the slot.
                    continue;
                }
                // A Throwable already in the slot means a cause was stored earlier, so nothing
                // more is done.
                if (state instanceof Throwable) {
                    return;
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break postpone;
                    }
                } while (updater.get(dispatched) == state);
            }
        }
        continuation.cancel(cause);
        // Only a non-reusable continuation is detached from its parent after cancelling.
        if (!continuation.isReusable()) {
            continuation.detachChild();
        }
    }
}
