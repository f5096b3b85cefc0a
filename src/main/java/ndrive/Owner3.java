package ndrive;

/** Holds the listener that UpdateTask kind 2 reports native progress to (none: dropped). */
public final class Owner3 {
    public NativeListener listener;
}
