// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import java.util.Set;


import com.mopub.common.MoPubReward;

public interface MoPubRewardedAdListener {
    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);

    void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode);
}
