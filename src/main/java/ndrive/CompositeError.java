/*
 * Bundles several throwables into one runtime exception whose message counts them and whose cause
 * is the first one, or null when none are given.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several failures reported as one; the first is the cause.
 */
public final class CompositeError extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeError(Throwable... errors) {
        super(errors.length + " exceptions occurred.", errors.length == 0 ? null : errors[0]);
        ArrayList<Throwable> list = new ArrayList<>();
        for (Throwable error : errors) {
            // A null entry becomes a NullPointerException, so the list holds no nulls; for example
            // (a, null) gives two entries.
            list.add(error == null ? new NullPointerException("Throwable was null!") : error);
        }
        this.exceptions = Collections.unmodifiableList(list);
    }
}
