package ndrive;

/**
 * A completable over a source: kind 4 maps the source's value to the task that follows and ends
 * as it does (flatMapCompletable, as ChainedTask kind 4).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SequencedFlowable extends AbstractFlowable {
    public final ObservableCore source;
    public final int kind;
    public final Reducer next;

    public SequencedFlowable(ObservableCore source, int kind, Reducer next) {
        this.source = source;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        new ChainedTask(this.source, this.kind, this.next).subscribe(new Subscriber() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(new CancellableDisposable(subscription::cancel));
                subscription.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
