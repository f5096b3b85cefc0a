package ndrive;

/** Holds one value handed on later (a stream transformer, a watcher...). */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
