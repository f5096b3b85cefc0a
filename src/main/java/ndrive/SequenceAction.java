package ndrive;

/** Steps the shared request counter: a new search request starts. */
public final class SequenceAction implements Action {
    public final SequenceCounter counter;

    public SequenceAction(SequenceCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void run() {
        this.counter.next();
    }
}
