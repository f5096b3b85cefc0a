package ndrive;

/** A count shared by callbacks (e.g. engines done initialising); starts at 0. */
public final class Counter {
    public final int kind;
    public int count;

    public Counter(int kind) {
        this.kind = kind;
    }
}
