// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the monitor's location client session, holding the listeners told of its locations. No location
// client stands behind it, so starting and stopping only mark whether updates are asked for.
// The ads part names its own session so (AdLoaderTask): target is what it wraps, and with no ads
// SDK here a no-ads fallback is only logged.
package ndrive;

import android.content.Context;

import java.util.HashSet;

public final class ClientSession {
    public final Context context;
    public final Object tags;
    public final HashSet listeners = new HashSet();
    public boolean updating;
    public Object target;

    public ClientSession(Context context, Object tags) {
        this.context = context;
        this.tags = tags;
    }

    public static void sendNoAdsFallback(Context context, String format) {
        AdsLogger.info("No ads for " + format);
    }

    public final void startLocationUpdates() {
        updating = true;
    }

    public final void stopLocationUpdates() {
        updating = false;
    }
}
