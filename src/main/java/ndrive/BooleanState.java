package ndrive;

/** A boolean value shared between threads (AbstractModelProvider's cache flag). */
public final class BooleanState {
    public volatile boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
