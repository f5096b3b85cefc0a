package ndrive;

/** Holds one value handed on later (a stream transformer, a watcher...). */
public class Holder {
    public Object value;
    /** The text watcher of an input whose holder this is. */
    public InputWatcher watcher;

    public Holder(Object value) {
        this.value = value;
    }
}
