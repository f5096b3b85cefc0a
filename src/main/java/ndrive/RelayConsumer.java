package ndrive;

/** Hands each value on to the subject; kind only tells the call sites apart. */
public final class RelayConsumer implements Acceptor {
    public final StateSubject subject;
    public final int kind;

    public RelayConsumer(StateSubject subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        subject.onNext(value);
    }
}
