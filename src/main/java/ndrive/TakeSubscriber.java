/*
 * Bridges a source to its downstream through mapper, in the role its constructor picks: the first
 * gives mode -1 and a stream downstream, the second a value-less downstream. In the stream role it
 * is the downstream's subscription and passes request and cancel straight to upstream; in the
 * other it holds, as its atomic value, the disposable of what it observes.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Two roles. Over a stream (ReactiveOperator kind 3): values pass on unchanged, and an error is
 * turned by mapper into a last value before the stream completes (the app update's failure
 * states). Over a single (mode 1) or a maybe (mode 0): hands its value to mapper and follows the
 * value-less stream that returns; its completion or error ends downstream, and so does an empty
 * maybe.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TakeSubscriber extends AtomicReference<Disposable> implements Subscriber, Subscription, ZipSource, MaybeObserver2, FlowSubscriber, Disposable {
    public final Subscriber downstream;
    public final FlowSubscriber completableDownstream;
    public final Reducer mapper;
    public final int mode;
    public Subscription upstream;
    public boolean done;

    public TakeSubscriber(Subscriber downstream, Reducer mapper) {
        this.downstream = downstream;
        this.completableDownstream = null;
        this.mapper = mapper;
        this.mode = -1;
    }

    public TakeSubscriber(FlowSubscriber downstream, Reducer mapper, int mode) {
        this.downstream = null;
        this.completableDownstream = downstream;
        this.mapper = mapper;
        this.mode = mode;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        upstream = subscription;
        downstream.onSubscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Holds the disposable of the source now observed, first the single or maybe and then the
        // stream mapper returned, so dispose() reaches the current one.
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onNext(Object value) {
        // done is set once the stream ends, so a value that arrives after an error or completion
        // is dropped.
        if (!done) {
            downstream.onNext(value);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        AbstractFlowable next;
        try {
            // A null stream from mapper is treated like a throwing mapper and goes down the error
            // path.
            next = (AbstractFlowable) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            onError(e);
            return;
        }
        // Skips subscribing if the downstream disposed while mapper ran.
        if (!isDisposed()) {
            next.subscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (mode == -1) {
            // A second error after the end is only reported, never delivered twice.
            if (done) {
                LogConfig.reportError(error);
                return;
            }
            done = true;
            Object result;
            try {
                result = Objects.requireNonNull(mapper.apply(error), "The valueSupplier returned a null value");
            } catch (Throwable e) {
                RxPlugins.throwIfFatal(e);
                // When mapper itself fails, downstream gets the original error with the mapper's
                // failure attached as suppressed.
                error.addSuppressed(e);
                downstream.onError(error);
                return;
            }
            downstream.onNext(result);
            downstream.onComplete();
        } else {
            // The value-less role keeps no done flag and hands errors and completions straight on.
            completableDownstream.onError(error);
        }
    }

    @Override
    public final void onComplete() {
        if (mode == -1) {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        } else {
            completableDownstream.onComplete();
        }
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
