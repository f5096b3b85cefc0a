/*
 * Makes a stream that emits at most one value, with a fallback for when the source completes
 * empty. Each subscription to the Handle from orDefault creates a new Emitter, hands it to the
 * observer as its Disposable, and then lets the SourceAction push into it. The Emitter forwards
 * only the first success, completion or error: a completion becomes a success carrying
 * defaultValue. After that first signal it disposes itself.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream of at most one value made by a SourceAction on each subscription; orDefault turns
 * "no value" into the given one.
 */
public final class FastMapBucket {
    public final SourceAction source;
    public final int kind;

    public FastMapBucket(SourceAction source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public final Handle orDefault(final Object defaultValue) {
        return new Handle() {
            @Override
            public void subscribeActual(ZipSource observer) {
                Emitter emitter = new Emitter(observer, defaultValue);
                // The observer gets the emitter before the source runs, so it can dispose it
                // before the source delivers anything.
                observer.onSubscribe(emitter);
                try {
                    source.downloadToFile(emitter);
                } catch (Throwable e) {
                    // A throw from the source becomes an error. If a signal was already delivered,
                    // finish() rejects the error and it is dropped.
                    emitter.onError(e);
                }
            }
        };
    }

    /** Delivers at most once; disposing it disposes what setDisposable tied to it. */
    static final class Emitter extends AtomicReference<Disposable> implements ResultEmitter, Disposable {
        final ZipSource observer;
        final Object defaultValue;
        boolean done;

        Emitter(ZipSource observer, Object defaultValue) {
            this.observer = observer;
            this.defaultValue = defaultValue;
        }

        /**
         * The first signal wins. Any later signal, or any signal after dispose(), returns false
         * and is ignored.
         */
        private boolean finish() {
            if (done || isDisposed()) {
                return false;
            }
            done = true;
            return true;
        }

        @Override
        public void onSuccess(Object value) {
            if (finish()) {
                try {
                    observer.onSuccess(value);
                } finally {
                    // The finally block disposes the emitter even if the observer throws, which
                    // releases whatever setDisposable attached.
                    dispose();
                }
            }
        }

        @Override
        public void onComplete() {
            if (finish()) {
                try {
                    // An empty completion reaches the observer as onSuccess(defaultValue), so it
                    // never sees a plain completion.
                    observer.onSuccess(defaultValue);
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (finish()) {
                try {
                    observer.onError(error);
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void setDisposable(Disposable disposable) {
            DisposableHelper.set(this, disposable);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
