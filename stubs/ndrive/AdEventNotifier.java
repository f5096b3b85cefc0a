// Stand-in for the MoPub ad SDK's default interaction callbacks (ads are not served here): like
// FullscreenEventNotifier, each ignores its argument and does nothing.
package ndrive;

import com.mopub.mobileads.AdLifecycleListener;

public abstract class AdEventNotifier {
    public static void notifyImpression(AdLifecycleListener.InteractionListener listener) {}

    public static void notifyAdClosed(AdLifecycleListener.InteractionListener listener) {}

    public static void notifyAdExpanded(AdLifecycleListener.InteractionListener listener) {}

    public static void notifyAdCollapsed(AdLifecycleListener.InteractionListener listener) {}
}
