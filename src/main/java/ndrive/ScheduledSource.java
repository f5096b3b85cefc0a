/*
 * Subscribes to the source single from a task on scheduler, while the observer gets a local
 * disposable at once, before that task runs. A shared AtomicBoolean links the two sides: disposing
 * sets it, and the inner observer then drops any later outcome and disposes the source's
 * disposable if it arrives after. observeOn wraps this single so outcomes hop to another
 * scheduler.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single subscribed to on a scheduler (mode 1); observeOn gives the same single delivering its
 * value or error on another scheduler.
 */
public final class ScheduledSource extends Handle {
    public final Handle source;
    public final Scheduler scheduler;
    public final int mode;

    public ScheduledSource(Handle source, Scheduler scheduler, int mode) {
        this.source = source;
        this.scheduler = scheduler;
        this.mode = mode;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        // The observer may dispose before the scheduled subscription happens, so only a flag is
        // set here, to be checked later.
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        });
        scheduler.schedule(() -> source.subscribe(new ZipSource() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // A disposal that came before the source subscribed is passed on here, because the
                // local disposable has no source disposable to cancel.
                if (disposed.get()) {
                    disposable.dispose();
                }
            }

            @Override
            public void onSuccess(Object value) {
                if (!disposed.get()) {
                    observer.onSuccess(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!disposed.get()) {
                    observer.onError(error);
                }
            }
        }));
    }

    public final Handle observeOn(Scheduler target) {
        Handle upstream = this;
        return new Handle() {
            @Override
            public final void subscribeActual(ZipSource observer) {
                upstream.subscribe(new ZipSource() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        observer.onSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        // Only delivery moves to target; subscribing still goes through this
                        // single's own scheduler.
                        target.schedule(() -> observer.onSuccess(value));
                    }

                    @Override
                    public void onError(Throwable error) {
                        target.schedule(() -> observer.onError(error));
                    }
                });
            }
        };
    }
}
