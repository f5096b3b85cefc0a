package ndrive;

import java.util.concurrent.Executors;

/**
 * The executor the ad signals are mapped on, off the caller's thread.
 */
public final class SignalExecutors {
    public static final SignalSource executor = new SignalSource(Executors.newCachedThreadPool());

    private SignalExecutors() {
    }
}
