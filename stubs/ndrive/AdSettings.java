// Stand-in for Google Mobile Ads' settings of one ad source (ads are not served here): whether it is
// enabled. The SDK's initialization state reads as the same name (AdEntryCollector): whether it is
// ready, where its loads are scheduled, and the adapters' statuses (none: no adapter is here).
package ndrive;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class AdSettings {
    public boolean enabled;
    public boolean ready;
    public final Scheduler scheduler = new Scheduler();
    public Handler handler;

    public List loadSignals() {
        return new ArrayList();
    }

    /** Runs a load on the given handler's thread. */
    public static final class Scheduler {
        public void schedule(Runnable task, Handler handler) {
            handler.post(task);
        }
    }
}
