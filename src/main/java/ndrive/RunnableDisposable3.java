package ndrive;

import java.util.concurrent.atomic.AtomicReference;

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
            this.self.onNext(t);
        } catch (Throwable t2) {
            RxPlugins.throwIfFatal(t2);
            LogConfig.reportError(t2);
        }
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onNext(final Object o) {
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
    public final void run() {
        try {
            this.action.run();
        } catch (Throwable t) {
            RxPlugins.throwIfFatal(t);
            LogConfig.reportError(t);
        }
        this.lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void setDisposable(final Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
