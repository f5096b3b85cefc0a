package ndrive;

/** Kind 1: the state of the subject, the current one first, then each change. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableTimer extends Observable2 {
    public final StateSubject subject;
    public final int kind;

    public ObservableTimer(StateSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.wrap(this.subject).subscribe(subscriber);
    }
}
