/*
 * Delivers a completion-only stream's end signal through a thread hop or a deferred subscribe. In
 * scheduler mode, onComplete or onError schedule this object as a Runnable, and run() replays the
 * signal downstream; a pending error waits in error in between. In source mode, run() subscribes
 * this object to source and signals pass straight through. The inherited reference slot holds the
 * current upstream or task handle, so dispose cancels whichever is live.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Moves a value-less stream onto a scheduler. Built with a scheduler, it delivers the end signal
 * (complete or error) from a scheduled task; built with a source, it is the scheduled task that
 * subscribes to the source (resource then holds that task's handle).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SchedulingObserver extends AtomicReference<Disposable> implements FlowSubscriber, Disposable, Runnable {
    public final FlowSubscriber downstream;
    public final Scheduler scheduler;
    public final AbstractFlowable source;
    public final Object resource;
    public Throwable error;

    public SchedulingObserver(FlowSubscriber downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.source = null;
        this.resource = null;
    }

    public SchedulingObserver(FlowSubscriber downstream, AbstractFlowable source) {
        this.downstream = downstream;
        this.scheduler = null;
        this.source = source;
        this.resource = new DisposableSlot(0);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce fills the slot only when it is empty. Only scheduler mode hands this observer
        // downstream here; source mode does not call downstream.onSubscribe.
        if (DisposableHelper.setOnce(this, disposable) && scheduler != null) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (scheduler != null) {
            // Swapping the upstream handle for the scheduled task's handle lets dispose() cancel a
            // delivery that has not run yet.
            DisposableHelper.replace(this, scheduler.schedule(this));
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (scheduler != null) {
            // The error must be stored before scheduling, so run() can tell it from a completion.
            this.error = error;
            DisposableHelper.replace(this, scheduler.schedule(this));
        } else {
            downstream.onError(error);
        }
    }

    @Override
    public void run() {
        if (scheduler == null) {
            source.subscribe(this);
            return;
        }
        Throwable failure = error;
        if (failure != null) {
            // Cleared before delivery, so the Throwable is not held after it is handed on.
            error = null;
            downstream.onError(failure);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        // Only source mode has a resource; scheduler mode leaves it null.
        if (resource != null) {
            ((DisposableSlot) resource).dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
