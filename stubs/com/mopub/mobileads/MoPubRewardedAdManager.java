// Stand-in for the MoPub ad SDK (ads are not served here: no rewarded ad is ever loaded or shown).
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ndrive.RewardedAdQueue;

public final class MoPubRewardedAdManager {
    public static final MoPubRewardedAdManager k = new MoPubRewardedAdManager();

    public final RewardedAdData d = new RewardedAdData();
    public MoPubRewardedAdListener e;
    public final Handler h = new Handler(Looper.getMainLooper());
    // Timeout runnables held per ad unit id.
    public final Map<String, Runnable> i = new HashMap<>();
    public final RewardedAdQueue j = new RewardedAdQueue();

    // Shows the rewarded ad of this unit: none is ever loaded here.
    public static void a(String adUnitId) {
    }

    // Loads a rewarded ad for this unit: none is served here.
    public static void b(String adUnitId) {
    }

    // Load failure of an ad unit: nothing was loaded, nothing to drop.
    public void c(String adUnitId, MoPubErrorCode errorCode) {
    }

    public static void g(Runnable runnable) {
        k.h.post(runnable);
    }

    // Rewards and ad unit ids known per adapter, and the unit currently shown (h).
    public static final class RewardedAdData {
        public final Map<AdAdapter, MoPubReward> f = new HashMap<>();
        public String h;

        public Set<String> a(AdAdapter adAdapter) {
            return Collections.emptySet();
        }
    }
}
