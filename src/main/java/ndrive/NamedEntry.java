package ndrive;

/**
 * An entry shown by its name (null when it has none).
 */
public final class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
