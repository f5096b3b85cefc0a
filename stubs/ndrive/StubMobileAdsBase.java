// Stand-in for the ads SDK's mobile-ads settings manager interface, whose service side is not
// here: what a settings manager (StubMobileAds) answers.
package ndrive;

import com.google.android.gms.ads.internal.client.zzff;
import java.util.List;

public abstract class StubMobileAdsBase {
    public abstract void destroy();

    public abstract void reportInitFailure();

    public abstract void setAdUnitId(String adUnitId);

    public abstract void setAppId(String appId);

    public abstract void setAppVolume(float volume);

    public abstract void setAppMuted(boolean muted);

    public abstract void setListener(ItemListener listener);

    public abstract void setPublisherId(String pubId);

    public abstract void setRequestConfiguration(AdRequestConfig requestConfiguration);

    public abstract String getVersionString();

    public abstract boolean isMuted();

    public abstract void setDeviceMuted(boolean mute);

    public abstract void loadAd(String adUnitId, AdRequestInfo adRequest);

    public abstract void setAdSize(zzff adSize);

    public abstract float getAspectRatio();

    public abstract void showAd(String adUnitId, AdRequestInfo adRequest);

    public abstract void setInitListener(InitListener listener);

    public abstract List getAdapterStatuses();
}
