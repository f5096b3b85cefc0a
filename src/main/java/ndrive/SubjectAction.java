package ndrive;

/**
 * Pushes each value it receives into a subject (kind only tells the call sites apart).
 */
public final class SubjectAction implements Acceptor {
    public final StateSubject subject;
    public final int kind;

    public SubjectAction(StateSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        subject.onNext(value);
    }
}
