// Stand-in for the ads SDK's ad loader builder base: the calls a builder takes before it builds its
// ad loader.
package ndrive;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkr;

public abstract class AdLoaderBuilderBase {
    public abstract void setAdListener(LoaderAdListener adListener);

    public abstract void setAdRequestSettings(BannerAdLoadedListener settingsListener, zzq config);

    public abstract void setOnCustomClickListener(AdCustomClickListener clickListener);

    public abstract void setAppEventListener(AdEventListener adEventListener);

    public abstract void setAdLoadListener(LoaderAdLoadListener loadListener);

    public abstract void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    public abstract void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    public abstract void setContentInfo(CorrelationIdProviderProxy correlationIdProviderProxy);

    public abstract void setNativeAdOptions(zzbkr nativeOptions);

    public abstract void setAdImpressionListener(AdImpressionListener impressionListener);

    public abstract void setAdOptions(zzbef options);

    public abstract void putTemplateListener(String name, CustomTemplateListener listener, CustomTemplateClickListener secondaryListener);

    public abstract BuiltAdLoader build();
}
