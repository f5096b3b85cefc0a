/*
 * Runs one ad-adapter callback, chosen by the mode fixed at construction, against the AdAdapter it
 * was built with. Most modes forward a single lifecycle event to the adapter's interaction
 * listener (field i) or load listener (field h), and skip it when that listener is null. Mode 0,
 * and any mode outside 0 to 10, reports NETWORK_TIMEOUT to the adapter. It then schedules a
 * further AdCallbackTask in mode 4, whose only action is adapter.c().
 */
package ndrive;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class AdCallbackTask implements Runnable {
   public final int mode;
   public final AdAdapter adapter;

   public AdCallbackTask(AdAdapter adapter, int mode) {
      this.mode = mode;
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      AdAdapter adapter = this.adapter;
      AdLifecycleListener.InteractionListener listener;
      switch(this.mode) {
      case 0: {
         MoPubErrorCode code = MoPubErrorCode.NETWORK_TIMEOUT;
         MoPubLog.log(MoPubLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "AdAdapter() failed", code);
         adapter.onAdLoadFailed(code);
         // The follow-up task goes through adapter.a.post, so adapter.c() runs when that task is
         // run, after onAdLoadFailed has already returned.
         adapter.a.post(new AdCallbackTask(adapter, 4));
         break;
      }
      case 1:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdCollapsed();
         }
         break;
      case 2: {
         AdLifecycleListener.LoadListener loadListener = adapter.h;
         if(loadListener != null) {
            loadListener.onAdLoaded();
         }
         break;
      }
      case 3:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdDismissed();
         }
         break;
      case 4:
         adapter.c();
         break;
      case 5:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdClicked();
         }
         break;
      case 6: {
         BaseAd baseAd = adapter.c;
         // The impression fires here only when baseAd exists and its a flag is false, and
         // baseAd.c() follows it; case 9 handles the opposite flag value.
         if(baseAd != null && !baseAd.a) {
            listener = adapter.i;
            if(listener != null) {
               listener.onAdImpression();
            }

            baseAd.c();
         }
         break;
      }
      case 7:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdExpanded();
         }
         break;
      case 8:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdResumeAutoRefresh();
         }
         break;
      case 9: {
         listener = adapter.i;
         if(listener != null) {
            listener.onAdShown();
         }

         BaseAd baseAd = adapter.c;
         // Complement of case 6: after onAdShown, the impression fires when baseAd is null or its
         // a flag is true, and baseAd.c() is skipped when there is no baseAd.
         if(baseAd == null || baseAd.a) {
            AdLifecycleListener.InteractionListener impressionListener = adapter.i;
            if(impressionListener != null) {
               impressionListener.onAdImpression();
            }

            if(baseAd != null) {
               baseAd.c();
            }
         }

         return;
      }
      case 10:
         listener = adapter.i;
         if(listener != null) {
            listener.onAdPauseAutoRefresh();
         }
         break;
      // Any other mode, for example 11, takes the rewarded-ad timeout path and schedules its
      // mode-4 follow-up through MoPubRewardedAdManager.g instead of adapter.a.
      default:
         MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Base Ad failed to load rewarded ad in a timely fashion.");
         adapter.onAdLoadFailed(MoPubErrorCode.NETWORK_TIMEOUT);
         MoPubRewardedAdManager.g(new AdCallbackTask(adapter, 4));
      }

   }
}
