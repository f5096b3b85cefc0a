/*
 * Collects several throwables into one flat, read-only list, with the first one as the cause.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Several errors of one stream at once; the first is the cause, all are in exceptions.
 */
public final class CombinedException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CombinedException(Throwable... errors) {
        this(Arrays.asList(errors));
    }

    public CombinedException(List errors) {
        // Count and cause use the list as given: [A, CombinedException(B1,B2,B3)] gives "2
        // exceptions occurred. ", cause A and exceptions [A,B1,B2,B3]; an empty list gives no
        // cause.
        super(errors.size() + " exceptions occurred. ", errors.isEmpty() ? null : (Throwable) errors.get(0));
        List<Throwable> flat = new ArrayList<>();
        for (Object error : errors) {
            if (error instanceof CombinedException) {
                flat.addAll(((CombinedException) error).exceptions);
            } else {
                // A null entry becomes a NullPointerException, so the list never holds nulls.
                flat.add(error == null ? new NullPointerException("Throwable was null!") : (Throwable) error);
            }
        }
        this.exceptions = Collections.unmodifiableList(flat);
    }
}
