// Stand-in for Firebase Analytics' internal task that hands a parameter bundle to its event
// dispatcher (ServiceHolder2 posts it there); nothing is reported, so running it does nothing.
package ndrive;

import android.os.Bundle;

public class BundleTask implements Runnable {
    public final Dispatcher dispatcher;
    public final Bundle bundle;
    public final int kind;

    public BundleTask(Dispatcher dispatcher, Bundle bundle, int kind) {
        this.dispatcher = dispatcher;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
