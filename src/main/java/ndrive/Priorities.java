package ndrive;

/** The priorities ServiceGraph gives its listeners: primary before secondary. */
public final class Priorities {
    public static final Priority primary = Priority.HIGHEST;
    public static final Priority secondary = Priority.DEFAULT;

    private Priorities() {
    }
}
