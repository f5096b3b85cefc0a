package ndrive;

/**
 * A stream that only completes or fails (no values); subclasses do the work in subscribeActual
 * (or visit).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractFlowable<T> {
    public void subscribeActual(FlowSubscriber<? super T> subscriber) {
        visit(subscriber);
    }

    /** The same step under the name StateVisitor overrides; a subclass overrides one of the two. */
    public void visit(FlowSubscriber subscriber) {
        throw new UnsupportedOperationException();
    }

    public final void subscribe(FlowSubscriber subscriber) {
        Checks.checkNotNull(subscriber);
        subscribeActual(subscriber);
    }

    /** Runs on subscription to the returned task, after this one completes. */
    public final CompletableTask andThen(ObservableCore next) {
        return CompletableTask.wrap(new CompletableAdapter(this, 3)).andThen(next);
    }

    /** This completable as a stream (Observable2) without values that ends as it does. */
    public final Observable2 h() {
        return Observable2.create(new ObservableSource() {
            @Override
            public void subscribe(Object subscriber) {
                final Subscriber downstream = (Subscriber) subscriber;
                AbstractFlowable.this.subscribe(new FlowSubscriber() {
                    @Override
                    public void onSubscribe(final Disposable disposable) {
                        downstream.onSubscribe(Disposables.asSubscription(disposable));
                    }

                    @Override
                    public void onComplete() {
                        downstream.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }
                });
            }
        });
    }
}
