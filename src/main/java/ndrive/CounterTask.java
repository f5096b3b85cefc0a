package ndrive;

/** A counting task of the given kind (AbstractModelProvider's counter). */
public final class CounterTask {
    public final int kind;

    public CounterTask(int kind) {
        this.kind = kind;
    }
}
