/*
 * Static notification hooks for a fullscreen ad listener; both bodies are empty, so calling them
 * has no effect.
 */
package ndrive;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;

public abstract class FullscreenEventNotifier {
    public static void notifyRewardEarned(AdLifecycleListener.FullscreenInteractionListener listener,
                                          MoPubReward reward) {}

    public static void notifyClosed(AdLifecycleListener.FullscreenInteractionListener listener) {}
}
