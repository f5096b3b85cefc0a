package ndrive;

/**
 * Runnable whose run does nothing at all.
 */
public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
        // no op
    }
}
