/*
 * Binder interface (it extends IInterface) for an ads service. It groups lifecycle calls, showing
 * and hiding, and a set of load methods. Each load method takes an AdRequestInfo first, plus the
 * SDK's zzl and zzq objects, strings and an AdListenerInterface or callback. The remaining methods
 * read back state, proxies, controllers and zzbqh version info. It declares no call order of its
 * own; implementations decide what a call before initialize or after destroy does.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbqh;

import java.util.ArrayList;
import java.util.List;

public interface AdsServiceInterface extends IInterface{
    public void initialize();

    public void setImmersiveMode(boolean z);

    /** Read back by ImmersiveModeController.getFlag. */
    public boolean isImmersiveMode();

    public void showAd();

    public void hideAd();

    /**
     * pause, startAd, stopAd and showRewardedAd are tied to an AdRequestInfo, while resume and
     * destroy take no argument.
     */
    public void pause(AdRequestInfo adRequestInfo);

    public void resume();

    public void destroy();

    public boolean isInitialized();

    public void setAppInfo(zzl zzlVar, String str);

    /**
     * The List here and in loadBannerAdWithOptions is raw, so the element type is not checked at
     * compile time.
     */
    public void setNativeAdOptions(AdRequestInfo adRequestInfo, AdEventCallback adEventCallback, List list);

    public AdResponseInterface getAdInfo();

    public AdMetadataInterface getAdMetadata();

    public zzbqh getVersionInfo();

    public zzbqh getSdkVersionInfo();

    public RemoteServiceProxy2 getRemoteService();

    public InterscrollerAdProxy getInterscroller();

    public void loadPreloadedAd(AdRequestInfo adRequestInfo, zzl zzlVar, String str, AdListenerInterface adListenerInterface);

    public VideoControllerInterface getVideoController();

    /**
     * Returns an AdRequestInfo, the same type the load methods take as their first argument.
     */
    public AdRequestInfo getContext();

    public void startAd(AdRequestInfo adRequestInfo);

    public void stopAd(AdRequestInfo adRequestInfo);

    public boolean isLoading();

    public void loadInterstitialAd(AdRequestInfo adRequestInfo, zzl zzlVar, String str, String str2, AdListenerInterface adListenerInterface);

    public void loadBannerAd(AdRequestInfo adRequestInfo, zzq zzqVar, zzl zzlVar, String str, String str2, AdListenerInterface adListenerInterface);

    public void loadAppOpenAd(AdRequestInfo adRequestInfo, zzl zzlVar, String str, AdListenerInterface adListenerInterface);

    public void loadAdWithCallback(AdRequestInfo adRequestInfo, zzq zzqVar, zzl zzlVar, String str, String str2, AdListenerInterface adListenerInterface);

    public void loadAdWithEvents(AdRequestInfo adRequestInfo, zzl zzlVar, AdEventCallback adEventCallback, String str);

    public void loadRewardedAd(AdRequestInfo adRequestInfo, zzl zzlVar, String str, AdListenerInterface adListenerInterface);

    public void showRewardedAd(AdRequestInfo adRequestInfo);

    public void loadBannerAdWithOptions(AdRequestInfo adRequestInfo, zzl zzlVar, String str, String str2, AdListenerInterface adListenerInterface, zzbef zzbefVar, List list);

    /**
     * This load method alone reports through a SignalCallback rather than an AdListenerInterface.
     */
    public void loadNativeAd(AdRequestInfo adRequestInfo, SignalCallback signalCallback, ArrayList arrayList);
}
