package ndrive;

/**
 * A completable as a stream that carries no values. Kind 2: the tasks of an array, run together,
 * complete when all have. Kind 3: a completable (AbstractFlowable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletableAdapter extends ObservableCore {
    public final Object source;
    public final int kind;

    public CompletableAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        if (kind == 2) {
            Observable2.merge((ObservableCore[]) source).subscribe(subscriber);
            return;
        }
        ((AbstractFlowable) source).subscribe(new FlowSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
                subscriber.onSubscribe(Disposables.asSubscription(disposable));
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        });
    }
}
