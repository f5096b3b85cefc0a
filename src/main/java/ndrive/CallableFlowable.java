/*
 * Adapts a Callable to the AbstractFlowable subscription protocol, in one of two modes fixed at
 * construction.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class CallableFlowable extends AbstractFlowable {
    // 0: subscribes to the source supplied by the callable, otherwise: runs the callable and completes.
    public final int mode;
    public final Callable callable;

    public CallableFlowable(Callable callable, int mode) {
        super();
        this.mode = mode;
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        switch(this.mode) {
            // This mode defers source creation until subscription, so each subscriber gets
            // whatever source the callable returns at that moment. A thrown error or a null result
            // goes to the subscriber through EmptyDisposable.error, and nothing is subscribed.
            case 0:
                AbstractFlowable source;
                try {
                    Object supplied = this.callable.call();
                    Checks.requireNonNull(supplied, "The completableSupplier returned a null CompletableSource");
                    source = (AbstractFlowable)supplied;
                } catch (Throwable error) {
                    // Fatal errors are rethrown here instead of being delivered to the subscriber.
                    RxPlugins.throwIfFatal(error);
                    EmptyDisposable.error(error, subscriber);
                    return;
                }

                source.subscribe(subscriber);
                break;
            default:
                // The subscriber gets a disposable before the callable runs, so it can cancel
                // during the call. If it is disposed by then, completion is skipped and a failure
                // goes to LogConfig.reportError instead of onError. The callable's return value is
                // discarded.
                RunnableDisposable disposable = new RunnableDisposable(RxFunctions.EMPTY_RUNNABLE, 1);
                subscriber.onSubscribe(disposable);

                try {
                    this.callable.call();
                } catch (Throwable error) {
                    RxPlugins.throwIfFatal(error);
                    if (!disposable.isDisposed()) {
                        subscriber.onError(error);
                    } else {
                        LogConfig.reportError(error);
                    }

                    return;
                }

                if (!disposable.isDisposed()) {
                    subscriber.onComplete();
                }
        }

    }
}
