// Stand-in for the ads SDK's ad loader builder base: the calls a builder takes before it builds its
// ad loader.
package ndrive;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkr;

public abstract class or1 {
    public abstract void setAdListener(Ko1 adListener);

    public abstract void setAdRequestSettings(Uo1 settingsListener, zzq config);

    public abstract void setOnCustomClickListener(Wo1 clickListener);

    public abstract void setAppEventListener(AdEventListener adEventListener);

    public abstract void setAdLoadListener(Lo1 loadListener);

    public abstract void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    public abstract void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    public abstract void setContentInfo(CorrelationIdProviderProxy correlationIdProviderProxy);

    public abstract void setNativeAdOptions(zzbkr nativeOptions);

    public abstract void setAdImpressionListener(Zp1 impressionListener);

    public abstract void setAdOptions(zzbef options);

    public abstract void putTemplateListener(String name, Po1 listener, No1 secondaryListener);

    public abstract Fq1 build();
}
