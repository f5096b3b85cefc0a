package ndrive;

import java.util.concurrent.CancellationException;

/**
 * Thrown when a block run under a time limit (ThemeUtils.withTimeout, TimeoutTask) runs out of
 * time. owner is the TimeoutTask that timed out, or null when the limit was already spent.
 */
public final class TimeoutFailure extends CancellationException {
    public final transient Object owner;

    public TimeoutFailure(String message, Object owner) {
        super(message);
        this.owner = owner;
    }
}
