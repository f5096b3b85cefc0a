// Stand-in for Google Mobile Ads' remote interface of a rewarded ad (not served here); the calls its binder proxy RewardedAdProxy makes.
package ndrive;

import android.os.IInterface;
import com.google.android.gms.ads.internal.client.zzl;

public interface RewardedAdService extends IInterface {
    void setContentCallback(AdRequestInfo wrapper);
    void loadRewardedAdWithOptions(zzl adRequest, RewardedLoadCallback callback);
    VideoControl getVideoController();
    void setListener(RewardedCallback listener);
    void loadRewardedAd(zzl adRequest, RewardedLoadCallback callback);
}
