/*
 * Wraps a Runnable until it runs or is disposed. The atomic reference holds the runnable, and two
 * DisposableSlot fields hold linked tasks that are handled together with it.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable2 extends AtomicReference implements Runnable, Disposable {
    public final DisposableSlot downstreamTask = new DisposableSlot(2);
    public final DisposableSlot upstreamTask = new DisposableSlot(2);

    public RunnableDisposable2(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void dispose() {
        // getAndSet means only the first dispose call disposes the two slots. Later calls see null
        // and do nothing.
        if (getAndSet(null) != null) {
            DisposableSlot disposableSlot = this.downstreamTask;
            DisposableHelper.dispose(disposableSlot);
            DisposableSlot disposableSlot2 = this.upstreamTask;
            DisposableHelper.dispose(disposableSlot2);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void run() {
        DisposableSlot disposableSlot = this.upstreamTask;
        DisposableSlot disposableSlot2 = this.downstreamTask;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        Runnable runnable = (Runnable) get();
        if (runnable != null) {
            try {
                runnable.run();
            } finally {
                // Clearing in finally, even when the runnable throws, makes isDisposed true
                // afterwards. Both slots are marked DISPOSED without disposing what they hold.
                lazySet(null);
                disposableSlot2.lazySet(disposableHelper);
                disposableSlot.lazySet(disposableHelper);
            }
        }
    }
}
