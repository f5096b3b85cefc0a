package ndrive;

/** Holds the listener that UpdateTask kind 1 reports native progress to (none: dropped). */
public final class Owner2 {
    public NativeListener listener;
}
