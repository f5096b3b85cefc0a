package ndrive;

public final class NoOpCallback implements PlayServicesClock {
    /**
     * A single shared instance; it adds no members of its own to PlayServicesClock.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
