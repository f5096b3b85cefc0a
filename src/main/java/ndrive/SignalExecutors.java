package ndrive;

import java.util.concurrent.Executors;

/**
 * The executor the ad signals are mapped on, off the caller's thread.
 */
public final class SignalExecutors {
    public static final SignalExecutor executor = new SignalExecutor(Executors.newCachedThreadPool());

    private SignalExecutors() {
    }
}
