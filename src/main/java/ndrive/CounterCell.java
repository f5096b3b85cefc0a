package ndrive;

/** A count, starting at the value given. */
public final class CounterCell {
    public long value;

    public CounterCell(long value) {
        this.value = value;
    }
}
