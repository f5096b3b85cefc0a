package ndrive;

/**
 * How the app names the threads it makes for its ticket lines: PREFIX, a dash, then the line's name.
 */
public final class ThreadNaming {
    public static final String PREFIX = "ticket-line";

    private ThreadNaming() {
    }
}
