package ndrive;

/**
 * An observer of a value, known by its tag: it keeps the last value it was given, and dispatch
 * hands it a value under its tag.
 */
public abstract class ValueObserver {
    public final Object tag;
    public Object lastValue;

    protected ValueObserver(Object tag) {
        this.tag = tag;
    }

    public abstract void dispatch(Object tag, Object value);
}
