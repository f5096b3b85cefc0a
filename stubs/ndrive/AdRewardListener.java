// Stand-in for the ads SDK's reward listener: told of a reward earned or skipped.
package ndrive;

import com.google.android.gms.internal.ads.zzbvg;

public interface AdRewardListener {
    void onReward(zzbvg rewardItem);

    void onSkipped();
}
