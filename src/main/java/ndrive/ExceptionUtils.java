/*
 * A thin static wrapper over Throwable.addSuppressed, which rejects a throwable suppressing
 * itself.
 */
package ndrive;

/** Exception helpers. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
