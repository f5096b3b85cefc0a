/*
 * Wraps a downstream subscriber so that the parent's hooks run at each signal before it is
 * forwarded. A hook that throws becomes an error for downstream, or a reported error once
 * downstream has ended. upstream also marks a failed start: it holds DISPOSED only when the
 * subscription hook threw, and after that, error signals are only reported and completions are
 * dropped.
 */
package ndrive;

/**
 * One subscriber's side of a PrioritizedSubscription: runs the parent's callbacks around the
 * source's signals. defaultConsumer gets the subscription, consumer the error, action the
 * completion, defaultAction either end, finalAction after the end is handed on, trailingAction a
 * disposal.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class INNER implements FlowSubscriber, Disposable {
    public final PrioritizedSubscription parent;
    public final FlowSubscriber downstream;
    public Disposable upstream;

    public INNER(PrioritizedSubscription parent, FlowSubscriber downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        try {
            this.parent.defaultConsumer.accept(disposable);
        } catch (Throwable error) {
            // Downstream still gets onSubscribe first, with DISPOSED, so it sees the error in the
            // usual order.
            RxPlugins.throwIfFatal(error);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSubscribe(DisposableHelper.DISPOSED);
            this.downstream.onError(error);
            return;
        }
        if (Disposables.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.upstream == DisposableHelper.DISPOSED) {
            LogConfig.reportError(error);
            return;
        }
        try {
            this.parent.consumer.accept(error);
            this.parent.defaultAction.run();
        } catch (Throwable inner) {
            RxPlugins.throwIfFatal(inner);
            // The original error is not lost when a hook fails: both travel on together.
            error = new CombinedException(error, inner);
        }
        this.downstream.onError(error);
        afterEnd();
    }

    @Override
    public final void onComplete() {
        if (this.upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.parent.action.run();
            this.parent.defaultAction.run();
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            // Downstream gets the hook's error in place of completion, and finalAction does not
            // run.
            this.downstream.onError(error);
            return;
        }
        this.downstream.onComplete();
        afterEnd();
    }

    private void afterEnd() {
        // Downstream has already ended, so a failure here can only be reported.
        try {
            this.parent.finalAction.run();
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            LogConfig.reportError(error);
        }
    }

    @Override
    public final void dispose() {
        try {
            // Its failure is reported, and upstream is still disposed.
            this.parent.trailingAction.run();
        } catch (Throwable error) {
            RxPlugins.throwIfFatal(error);
            LogConfig.reportError(error);
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
