package ndrive;

/** How distinctUntilChanged compares keys; EQUALS: by equals (null equal to null). */
public final class DispatcherAdapter {
    public static final DispatcherAdapter EQUALS = new DispatcherAdapter();
}
