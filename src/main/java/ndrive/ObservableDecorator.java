package ndrive;

/** Its source's completion (or error) only: the values are dropped, as a completable of the stream. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableDecorator extends Observable2 {
    public final ObservableCore source;

    public ObservableDecorator(ObservableCore source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.wrap(source).filter(value -> false).subscribe(subscriber);
    }
}
