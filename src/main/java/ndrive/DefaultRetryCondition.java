package ndrive;

import java.io.IOException;

/** Which failures of a call are worth trying again: those of the connection (I/O errors). */
public final class DefaultRetryCondition implements Predicate {
    public static final DefaultRetryCondition INSTANCE = new DefaultRetryCondition();

    private DefaultRetryCondition() {
    }

    @Override
    public final boolean test(Object error) {
        return error instanceof IOException;
    }
}
