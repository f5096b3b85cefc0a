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
    /** As the ads part's native ad (NativeAdCallback): its images, icon and video controller holder. */
    public Object name;
    public Object separator;
    public Object listener;

    /** The native ad around a remote one; no ad loads here, so it has no images or icon. */
    public ClientSession(Object nativeAd) {
        this(null, null);
        this.target = nativeAd;
        this.name = new java.util.ArrayList();
        this.listener = new VideoControllerHolder();
    }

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
