package ndrive;

/**
 * A read-only view of a subject (kind 3): subscribers get its values, but cannot push into it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubjectView extends Observable3 {
    public final ObservableCore subject;
    public final int kind;

    public SubjectView(ObservableCore subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        subject.subscribe(subscriber);
    }
}
