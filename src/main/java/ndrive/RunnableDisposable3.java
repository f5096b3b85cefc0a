/*
 * The atomic reference this class extends holds the upstream Disposable, so onSubscribe, dispose
 * and isDisposed all act on that one slot.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs action on completion and reports an error as unhandled; disposing it drops the upstream.
 */
public final class RunnableDisposable3 extends AtomicReference implements FlowSubscriber, Disposable, CameraAttributesListener {
    public final Action action;
    public final RunnableDisposable3 self;

    public RunnableDisposable3(final Action action) {
        this.self = this;
        this.action = action;
    }

    @Override
    public final void onError(final Throwable t) {
        try {
            this.self.accept(t);
        } catch (Throwable t2) {
            // Fatal errors are rethrown; any other failure of the error handler goes to
            // LogConfig.reportError.
            RxPlugins.throwIfFatal(t2);
            LogConfig.reportError(t2);
        }
        // After a terminal signal the slot is marked DISPOSED without calling dispose on the
        // upstream, and from then on isDisposed reports true.
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void accept(final Object o) {
        // Wraps the throwable in UnhandledErrorException so the reporter sees an error that had no
        // handler.
        LogConfig.reportError(new UnhandledErrorException((Throwable) o));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        try {
            this.action.run();
        } catch (Throwable t) {
            RxPlugins.throwIfFatal(t);
            LogConfig.reportError(t);
        }
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
