// Stand-in for the Google Mobile Ads SDK's shared background executor that signals are collected on.
package ndrive;

import java.util.concurrent.Executors;

public final class SignalSourceHolder {
    public static final SignalSource INSTANCE = new SignalSource(Executors.newCachedThreadPool());
    public static final SignalSource source = INSTANCE;

    private SignalSourceHolder() {
    }
}
