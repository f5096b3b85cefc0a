package ndrive;

/** A list iterator whose remove always throws. */
public abstract class ReadOnlyIterator implements FixedListIterator {
    public final int kind;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
