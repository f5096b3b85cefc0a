package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter a created stream's body emits into: hands values to the subscriber until the stream
 * ends or is disposed; serial holds what to dispose then.
 */
public final class BasicEmitter implements EventEmitter, Disposable {
    public final Subscriber downstream;
    public final AtomicReference serial = new AtomicReference();

    public BasicEmitter(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            this.downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            try {
                this.downstream.onError(error);
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            try {
                this.downstream.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.serial);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) this.serial.get());
    }
}
