package ndrive;

import java.util.List;

/**
 * Throws the errors collected while notifying several subscribers, once all were notified: one
 * error as itself, several together.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void rethrowAll(List errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        if (errors.size() == 1) {
            throw ThrowableAccumulator.rethrowUnchecked((Throwable) errors.get(0));
        }
        throw new CombinedException(errors);
    }
}
