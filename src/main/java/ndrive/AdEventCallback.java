/*
 * Binder interface of ad lifecycle callbacks, most of which carry the AdRequestInfo of the request
 * they concern. Reward and failure events also carry a zzbvg reward item or an integer error code,
 * while shown and left events take no arguments.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbvg;

public interface AdEventCallback extends IInterface {
  void onAdRewardedWithData(AdRequestInfo adRequestInfo, zzbvg rewardItem);

  void onAdFailedWithCode(AdRequestInfo adRequestInfo, int errorCode);

  void onAdLoadedData(AdRequestInfo adRequestInfo);

  void onAdShownEvent();

  void onAdClickedEvent(AdRequestInfo adRequestInfo);

  void onAdImpressionEvent(AdRequestInfo adRequestInfo);

  void onAdClosedEvent(AdRequestInfo adRequestInfo);

  void onAdOpenedEvent(AdRequestInfo adRequestInfo);

  void onAdLeftEvent();

  void onAdRequestEvent(AdRequestInfo adRequestInfo);

  void onAdFetched(AdRequestInfo adRequestInfo);
}
