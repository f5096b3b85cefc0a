package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of a stream's sources, for ThrowableAccumulator to add to and take out.
 */
public final class ErrorQueue extends AtomicReference<Throwable> {
}
