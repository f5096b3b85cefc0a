// Stand-in for the ad SDK's signal cache: the last collected signal, and whether one was requested.
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SignalState {
    public volatile BundleSignal cached;
    public final AtomicBoolean requested = new AtomicBoolean();
}
