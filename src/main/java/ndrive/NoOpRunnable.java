package ndrive;

/**
 * Implementation of F1 whose run does nothing at all.
 */
public final class NoOpRunnable implements F1 {

    @Override
    public final void run() {
        // no op
    }
}
