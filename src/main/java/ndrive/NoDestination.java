package ndrive;

/**
 * The absent Deferred2: getValue() is null.
 */
public final class NoDestination extends Deferred2 {
    public static final NoDestination INSTANCE = new NoDestination();

    private NoDestination() {
        super(null);
    }
}
