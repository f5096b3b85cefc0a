/*
 * Binder interface of ad, video, reward and lifecycle callbacks, a few of which declare
 * RemoteException. Loaded and requested ads arrive as zze values, rewards as zzbvg or
 * RewardItemInterface, and failures as integer codes. onAdFailedToLoad pairs the code with a
 * message, while onAdErrorCode carries the code alone. onAdRequestSent adds a free-form info
 * string to the request parcel.
 */
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbvg;

public interface AdListenerInterface extends IInterface {
    void onAdClicked();

    void onAdClosed() throws RemoteException;

    void onAdLoadMessage(String msg);

    void onAdFailedToLoad(int errorCode, String errorMsg);

    void onAdErrorCode(int errorCode);

    void onAdReceived(zze ad);

    void onAppEventReceived(String name, String data);

    void onAdOpened() throws RemoteException;

    void onAdRequested(zze ad);

    void onRewardedVideo(zzbvg rewardItem);

    void onAdImpressionRecorded();

    void onAdShown() throws RemoteException;

    void onRewardAmount(int amount);

    void onPause();

    void onResume();

    void onAdRequestSent(AdRequestInfoParcel adRequestInfoParcel, String additionalInfo);

    void onVideoStart();

    void onVideoEnd();

    void onDestroy();

    void onStop();

    void onRewardItem(RewardItemInterface rewardInfo);

    // The adapter forwarder's calls, which the binder proxy doesn't send; by default nothing.
    default void onAdLeftApplication() throws RemoteException {
    }

    default void onVideoComplete() throws RemoteException {
    }
}
