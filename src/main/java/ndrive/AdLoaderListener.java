/*
 * Declares the operations of an ad loader that is reachable through Android's binder, since it
 * extends IInterface. Setters register listeners and option objects, getInfoProvider returns an
 * InfoProvider, and initializeAdLoader takes a BinderProxy and a zzq.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkr;

public interface AdLoaderListener extends IInterface {
    void setAdListener(CorrelationIdProviderProxy corr);

    void setOnAdMetadataListener(AdEventListener evt);

    /**
     * Registers both a click listener and a format listener under the custom format name in fmt.
     */
    void addCustomFormatListener(String fmt, CustomClickListener clk, CustomFormatListener nat);

    void setPublisherAdViewOptions(PublisherAdViewOptions opts);

    void setNativeAdOptions(zzbkr opts);

    void setAdManagerAdViewOptions(AdManagerAdViewOptions opts);

    void initializeAdLoader(BinderProxy proxy, zzq ad);

    void setOnPaidEventListener(PaidEventListener paid);

    InfoProvider getInfoProvider();

    void setAdCallback(RemoteListener cb);

    void setNativeAdListener(BinderProxy2 proxy);

    void setOnAdLoadedListener(AdLoadedListener load);

    void setVideoOptions(zzbef opts);
}
