/*
 * Adapts a state subject to the Acceptor interface, so values handed to accept are pushed into it.
 */
package ndrive;

/** Pushes each value it gets into a state subject. */
public final class SubjectConsumer implements Acceptor {
    public final Object target;
    public final int kind;

    public SubjectConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 6 is handled; the constructor takes any other kind, which then fails on the
        // first value.
        switch (this.kind) {
            case 6:
                ((StateSubject) this.target).onNext(value);
                break;
            default:
                throw new IllegalStateException("SubjectConsumer kind " + this.kind);
        }
    }
}
