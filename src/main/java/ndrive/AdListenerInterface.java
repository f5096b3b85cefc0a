package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbvg;

/**
 * Binder interface of one-way ad lifecycle, video and reward callbacks. None of them returns a
 * value.
 */
public interface AdListenerInterface extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdLoadMessage(String msg);

    void onAdFailedToLoad(int errorCode, String errorMsg);

    void onAdErrorCode(int errorCode);

    void onAdReceived(zze ad);

    void onAppEventReceived(String name, String data);

    void onAdOpened();

    void onAdRequested(zze ad);

    void onRewardedVideo(zzbvg rewardItem);

    void onAdImpressionRecorded();

    void onAdShown();

    void onRewardAmount(int amount);

    void onPause();

    void onResume();

    void onAdRequestSent(AdRequestInfoParcel adRequestInfoParcel, String additionalInfo);

    void onVideoStart();

    void onVideoEnd();

    void onDestroy();

    void onStop();

    void onRewardItem(RewardItemInterface rewardInfo);
}
