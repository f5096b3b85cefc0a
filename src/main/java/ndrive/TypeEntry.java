package ndrive;

/**
 * A registered conversion from a source class to a target class.
 */
public final class TypeEntry {
    public final Class source;
    public final Class target;

    public TypeEntry(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
