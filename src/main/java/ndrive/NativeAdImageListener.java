/*
 * Finishes a native ad load once its images have downloaded. On failure it logs a warning and
 * reports error code 111 to the mediation listener. On success it wraps the ad, its icon and its
 * main image in a unified native ad mapper and reports that mapper together with the adapter.
 */
package ndrive;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.ads.mediation.mopub.MoPubMediationAdapter;
import com.mopub.mobileads.dfp.adapters.DrawableDownloadListener;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.mopub.mobileads.dfp.adapters.MoPubUnifiedNativeAdMapper;
import com.mopub.nativeads.StaticNativeAd;

import java.util.HashMap;

public final class NativeAdImageListener implements DrawableDownloadListener {
    public final AdLoadContext adapterState;
    public final StaticNativeAd nativeAd;

    public NativeAdImageListener(final AdLoadContext adapterState, final StaticNativeAd nativeAd) {
        this.adapterState = adapterState;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onDownloadFailure() {
        // The same code 111 goes into both the logged message and the listener callback.
        final int code = 111;
        final String message = MoPubMediationAdapter.createAdapterError(111, "Failed to download images.");
        final String tag = MoPubAdapter.TAG;
        Log.w(tag, message);
        ((MediationListener) this.adapterState.listener).onLoadFailed(code);
    }

    @Override
    public void onDownloadSuccess(final HashMap<String, Drawable> hashMap) {
        // A missing key yields null, and the mapper is then built with that null drawable.
        final Drawable icon = hashMap.get("icon_key");
        final Drawable image = hashMap.get("image_key");
        final AdLoadContext adapterState = this.adapterState;
        final MoPubUnifiedNativeAdMapper nativeAdMapper = new MoPubUnifiedNativeAdMapper(adapterState.context, this.nativeAd, icon, image, adapterState.adapter.g, adapterState.adapter.h);
        ((MediationListener) adapterState.listener).onLoadSucceeded(adapterState.adapter, nativeAdMapper);
    }
}
