package ndrive;

/**
 * One declaration's slot: the value it holds once set.
 */
public final class Slot {
    public Object value;
}
