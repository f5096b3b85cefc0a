/*
 * Routes native ad events from the Facebook SDK to one of three targets: the adapter's native
 * banner flow, its native ad flow, or a MediationAdHolder. The constructor fixes the route, and
 * each callback switches on that choice. On load, the code checks that the reported ad is the same
 * instance this listener was created for and that the weakly held context still exists. Only then
 * are the ad's assets mapped or copied. Each failure is reported as adapter error 106, 107 or 108,
 * or as the SDK's own error. The adapter routes report an impression once, using a flag stored on
 * the adapter.
 */
package ndrive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FacebookNativeListener implements AdListener, NativeAdListener {
    /**
     * Held weakly so that the listener does not keep the Context reachable; once it is cleared,
     * onAdLoaded fails the load with error 107.
     */
    public final WeakReference contextRef;
    /**
     * The ad this listener was registered for; onAdLoaded compares the reported Ad against it by
     * identity, not by equality.
     */
    public final NativeAdBase nativeAd;
    // 0: native banner ad of the adapter, 1: native ad of the adapter, 2: ad held by a MediationAdHolder
    public final int kind;
    /**
     * A FacebookAdapter for kinds 0 and 1, or a MediationAdHolder for kind 2; every callback casts
     * it according to kind, so the two must stay paired as the constructors set them.
     */
    public final Object target;

    public FacebookNativeListener(FacebookAdapter adapter, Context context, NativeBannerAd nativeBannerAd) {
        this.kind = 0;
        this.target = adapter;
        this.contextRef = new WeakReference<>(context);
        this.nativeAd = nativeBannerAd;
    }

    public FacebookNativeListener(FacebookAdapter adapter, Context context, NativeAd nativeAd) {
        this.kind = 1;
        this.target = adapter;
        this.contextRef = new WeakReference<>(context);
        this.nativeAd = nativeAd;
    }

    /**
     * Accepts any NativeAdBase, banner or not; onAdLoaded still reads the assets from
     * holder.nativeAdBase and uses this nativeAd only for the identity check.
     */
    public FacebookNativeListener(MediationAdHolder mediationAdHolder, Context context, NativeAdBase nativeAdBase) {
        this.kind = 2;
        this.target = mediationAdHolder;
        this.nativeAd = nativeAdBase;
        this.contextRef = new WeakReference<>(context);
    }

    private final void consumeAd(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // The adapter kinds report click, opened and left-application in that order, while the
        // holder kind reports click and opened only.
        switch (this.kind) {
            case 0: {
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdClicked();
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdOpened();
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdLeftApplication();
                return;
            }
            case 1: {
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdClicked();
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdOpened();
                ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdLeftApplication();
                return;
            }
            // Reached for kind 2 and for any value other than 0 or 1.
            default: {
                MediationAdHolder holder = (MediationAdHolder) this.target;
                holder.adCallback.reportAdClicked();
                holder.adCallback.onAdOpened();
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.kind) {
            case 0: {
                NativeBannerAd bannerAd = (NativeBannerAd) this.nativeAd;
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                // A callback for any other Ad object is turned into failure 106 instead of being
                // mapped.
                if (ad != bannerAd) {
                    Log.w(FacebookMediationAdapter.TAG,
                            FacebookMediationAdapter.createAdapterError(106, "Ad loaded is not a native banner ad."));
                    ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdFailedToLoad(106);
                } else {
                    // Without a live context no ad options view can be built, so the load fails
                    // with 107 rather than going on to map.
                    Context context = (Context) this.contextRef.get();
                    if (context == null) {
                        Log.w(FacebookMediationAdapter.TAG,
                                FacebookMediationAdapter.createAdapterError(107,
                                        "Failed to create ad options view, Context is null."));
                        ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdFailedToLoad(107);
                    } else {
                        FacebookNativeMapper mapper = new FacebookNativeMapper(adapter, bannerAd);
                        // Mapping runs with the context that is still alive, and its result comes
                        // back through a composite callback that wraps both this listener and the
                        // mapper.
                        mapper.mapNativeAd(context, new CompositeCallback(6, this, mapper, false));
                    }
                }
                return;
            }
            case 1: {
                NativeAd loadedAd = (NativeAd) this.nativeAd;
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                if (ad != loadedAd) {
                    String message = FacebookMediationAdapter.createAdapterError(106, "Ad loaded is not a native ad.");
                    Log.w(FacebookMediationAdapter.TAG, message);
                    ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdFailedToLoad(106);
                } else {
                    Context context = (Context) this.contextRef.get();
                    if (context == null) {
                        String message = FacebookMediationAdapter.createAdapterError(107,
                                "Failed to create ad options view, Context is null.");
                        Log.w(FacebookMediationAdapter.TAG, message);
                        ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdFailedToLoad(107);
                    } else {
                        FacebookNativeMapper mapper = new FacebookNativeMapper(adapter, loadedAd);
                        // Same steps as the banner path, except that the mapper reports through a
                        // CompositeListener instead of a CompositeCallback.
                        mapper.mapNativeAd(context, new CompositeListener(this, 21, mapper));
                    }
                }
                return;
            }
            default: {
                NativeAdBase expectedAd = this.nativeAd;
                MediationAdHolder holder = (MediationAdHolder) this.target;
                if (ad != expectedAd) {
                    String message = FacebookMediationAdapter.createAdapterError(106, "Ad Loaded is not a Native Ad.");
                    Log.e(FacebookMediationAdapter.TAG, message);
                    // The holder route reports failure with the full formatted message, whereas
                    // the adapter routes pass only the numeric code.
                    holder.loadCallback.onFailure(message);
                } else {
                    Context context = (Context) this.contextRef.get();
                    if (context == null) {
                        String message = FacebookMediationAdapter.createAdapterError(107, "Context is null.");
                        Log.e(FacebookMediationAdapter.TAG, message);
                        holder.loadCallback.onFailure(message);
                    } else {
                        NativeAdBase base = holder.nativeAdBase;
                        // Headline, body, icon and call to action are required for every ad; for
                        // example, a banner ad with all four passes even without a cover image.
                        boolean hasBaseAssets = base.getAdHeadline() != null && base.getAdBodyText() != null
                                && base.getAdIcon() != null && base.getAdCallToAction() != null;
                        // Non-banner ads additionally need a cover image and a media view
                        boolean hasAllAssets = base instanceof NativeBannerAd
                                ? hasBaseAssets
                                : hasBaseAssets && base.getAdCoverImage() != null && holder.mediaView != null;
                        // A non-banner ad without a cover image, or a holder without a mediaView,
                        // fails here with code 108.
                        if (!hasAllAssets) {
                            String tag = FacebookMediationAdapter.TAG;
                            Log.w(tag, "Ad from Facebook doesn't have all assets required for the app install format.");
                            String message = FacebookMediationAdapter.createAdapterError(108,
                                    "Ad from Facebook doesn't have all assets required for the app install format.");
                            Log.w(tag, message);
                            holder.loadCallback.onFailure(message);
                        } else {
                            holder.setHeadline(holder.nativeAdBase.getAdHeadline());
                            ArrayList<NativeImage> images = new ArrayList<>();
                            // The image list gets a single AdImage with neither a uri nor a
                            // drawable set.
                            images.add(new AdImage(1));
                            holder.setImages(images);
                            holder.setBody(holder.nativeAdBase.getAdBodyText());
                            // Icon preference order is the SDK's preloaded drawable, then the URL
                            // of getAdIcon, and finally a bare AdImage.
                            if (holder.nativeAdBase.getPreloadedIconViewDrawable() == null) {
                                if (holder.nativeAdBase.getAdIcon() == null) {
                                    holder.setIcon(new AdImage(1));
                                } else {
                                    Uri uri = Uri.parse(holder.nativeAdBase.getAdIcon().getUrl());
                                    AdImage icon = new AdImage(1);
                                    icon.uri = uri;
                                    holder.setIcon(icon);
                                }
                            } else {
                                Drawable preloadedIconViewDrawable = holder.nativeAdBase.getPreloadedIconViewDrawable();
                                AdImage icon = new AdImage(1);
                                icon.drawable = preloadedIconViewDrawable;
                                holder.setIcon(icon);
                            }
                            holder.setCallToAction(holder.nativeAdBase.getAdCallToAction());
                            holder.setAdvertiser(holder.nativeAdBase.getAdvertiserName());
                            holder.mediaView.setListener(new ListenerBridge(holder, 21));
                            // Video content is flagged as present no matter what the ad contains.
                            holder.setHasVideoContent(true);
                            holder.setMediaView(holder.mediaView);
                            holder.setStarRating(null);
                            Bundle extras = new Bundle();
                            // Extras carry the ad id and its social context under the keys "id"
                            // and "social_context".
                            extras.putCharSequence("id", holder.nativeAdBase.getId());
                            extras.putCharSequence("social_context", holder.nativeAdBase.getAdSocialContext());
                            holder.setExtras(extras);
                            NativeAdBase adForOptions = holder.nativeAdBase;
                            // This is the only step in this branch that needs the Context, which
                            // is why a cleared reference ends the load early.
                            holder.setAdChoicesContent(new AdOptionsView(context, adForOptions, null));
                            // holder.adCallback is assigned only here, and the kind-2 branch of
                            // onAdClicked reads it.
                            holder.adCallback = (NativeAdEventCallback) holder.loadCallback.onSuccess(holder);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        switch (this.kind) {
            case 0: {
                // The message is always built but logged only when the SDK error has a non-empty
                // text; the SDK's error code is passed through unchanged.
                String message = FacebookMediationAdapter.createSdkError(error);
                if (!TextUtils.isEmpty(error.getErrorMessage())) {
                    Log.w(FacebookMediationAdapter.TAG, message);
                }
                NativeAdapterListener listener = ((FacebookAdapter) this.target).mNativeListener;
                int errorCode = error.getErrorCode();
                ((NativeAdapterListenerImpl) listener).onAdFailedToLoad(errorCode);
                return;
            }
            case 1: {
                String message = FacebookMediationAdapter.createSdkError(error);
                if (!TextUtils.isEmpty(error.getErrorMessage())) {
                    Log.w(FacebookMediationAdapter.TAG, message);
                }
                NativeAdapterListener listener = ((FacebookAdapter) this.target).mNativeListener;
                int errorCode = error.getErrorCode();
                ((NativeAdapterListenerImpl) listener).onAdFailedToLoad(errorCode);
                return;
            }
            default: {
                // The holder route logs unconditionally and hands the formatted message, not the
                // code, to the load callback.
                String message = FacebookMediationAdapter.createSdkError(error);
                Log.w(FacebookMediationAdapter.TAG, message);
                ((MediationAdHolder) this.target).loadCallback.onFailure(message);
                return;
            }
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0: {
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                // The flag lives on the adapter, so repeated impression callbacks report only the
                // first one; the holder kind reports no impressions here.
                if (!adapter.mIsImpressionRecorded) {
                    ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdImpression();
                    adapter.mIsImpressionRecorded = true;
                }
                return;
            }
            case 1: {
                FacebookAdapter adapter = (FacebookAdapter) this.target;
                if (!adapter.mIsImpressionRecorded) {
                    ((NativeAdapterListenerImpl) adapter.mNativeListener).onAdImpression();
                    adapter.mIsImpressionRecorded = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        int i = this.kind;
    }
}
