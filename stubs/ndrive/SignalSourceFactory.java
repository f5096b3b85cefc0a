// Stand-in for the ads SDK's dependency graph (ads are not served here): a new executor that signals are
// collected on.
package ndrive;

import java.util.concurrent.Executors;

public final class SignalSourceFactory {
    private SignalSourceFactory() {
    }

    public static SignalSource newSource() {
        return new SignalSource(Executors.newCachedThreadPool());
    }
}
