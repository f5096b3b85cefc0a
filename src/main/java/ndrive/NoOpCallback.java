package ndrive;

public final class NoOpCallback implements Op {
    /**
     * A single shared instance; it adds no members of its own to Op.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
