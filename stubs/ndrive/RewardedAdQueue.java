// Stand-in for the MoPub ad SDK (ads are not served here): the rewarded-ad manager's set of ad
// units waiting to be shown.
package ndrive;

import java.util.HashSet;
import java.util.Set;

public final class RewardedAdQueue {
    public final Set<String> pendingAds = new HashSet<>();
}
