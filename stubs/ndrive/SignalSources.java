// Stand-in for the ad SDK's shared executors: one background pool (primary, also the default) and
// one single thread (secondary).
package ndrive;

import java.util.concurrent.Executors;

public final class SignalSources {
    public static final SignalSource primary = new SignalSource(Executors.newCachedThreadPool());
    public static final SignalSource secondary = new SignalSource(Executors.newSingleThreadExecutor());
    public static final SignalSource DEFAULT = primary;
    // The ads graph's names: its default source is the primary one; nothing tells which executor
    // its ad overlay's two sources are, so they are the secondary one.
    public static final SignalSource defaultSource = primary;
    public static final SignalSource overlaySource = secondary;
    public static final SignalSource overlayStartSource = secondary;

    private SignalSources() {
    }
}
