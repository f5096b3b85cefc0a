// Stand-in for the MoPub mediation adapter's rewarded-video manager: whether the SDK is still
// initializing, and the listeners queued until it is done.
package ndrive;

import java.util.ArrayList;

public final class MoPubRewardedManager {
    public static boolean isInitializing;
    public final ArrayList pendingListeners = new ArrayList();
}
