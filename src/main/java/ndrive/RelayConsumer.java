package ndrive;

/** Kind 5: hands each value on to the subject. */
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
