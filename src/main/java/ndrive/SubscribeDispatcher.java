/*
 * Chooses, by kind, how a subscribing observer is joined to source: kinds 0 and 1 wrap the
 * observer and subscribe it to a flow or maybe source, kind 2 runs an emitter callback, kind 3
 * succeeds at once with source as the value, and any other kind takes the default branch. Source
 * must have the type its kind casts it to.
 */
package ndrive;

public final class SubscribeDispatcher extends Handle {
    public final int kind;
    public final Object source;

    public SubscribeDispatcher(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        switch (kind) {
            case 0:
                PublisherObserver publisherObserver = new PublisherObserver(observer, 1);
                FlowSource publisher = (FlowSource) source;
                publisher.subscribe(publisherObserver);
                break;
            case 1:
                MaybeValueObserver valueObserver = new MaybeValueObserver(observer, 1);
                MaybeSourceBase valueSource = (MaybeSourceBase) source;
                valueSource.subscribeObserver(valueObserver);
                break;
            case 2:
                EmitterCallback emitter = new EmitterCallback(observer);
                // onSubscribe comes before attach, so the observer holds the emitter while the
                // source runs.
                observer.onSubscribe(emitter);
                try {
                    ((EmitterSource) source).attach(emitter);
                } catch (Throwable error) {
                    // Fatal errors are rethrown; others go to the observer through the emitter, or
                    // to LogConfig when tryOnError returns false.
                    RxPlugins.throwIfFatal(error);
                    if (!emitter.tryOnError(error)) {
                        LogConfig.reportError(error);
                    }
                }
                break;
            case 3:
                // There is no work to cancel, so the observer gets an already disposed handle
                // before the value.
                observer.onSubscribe(DisposableHelper.DISPOSED);
                observer.onSuccess(source);
                break;
            default:
                // Any kind other than 0 to 3 takes the first value of a stream or a single.
                ObserverEmitter callbackObserver = new ObserverEmitter(observer);
                observer.onSubscribe(callbackObserver);
                Pipeline.toCore(source).subscribe(callbackObserver);
                break;
        }
    }
}
