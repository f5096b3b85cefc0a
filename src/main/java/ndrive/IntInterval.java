package ndrive;

/** The ints from first to last (both included) in steps of step, as AppVersion checks its parts against. */
public final class IntInterval {
    public final int first;
    public final int last;
    public final int step;

    public IntInterval(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean contains(int value) {
        return value >= this.first && value <= this.last && (value - this.first) % this.step == 0;
    }
}
