/*
 * Builds an ad overlay description and hands it to the app-wide overlay launcher. The first
 * constructor stores the ad parts; launchOverlay casts them back to those types. It reads the
 * session from the ad future, marks the web view visible and collects visibility data when
 * tracking is on. It then picks an orientation, tells the callback the overlay is about to open
 * and launches an AdOverlayInfoParcel. The int constructor fills the same fields with empty
 * collections instead, so launchOverlay cannot use an object built that way.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbzx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdOverlayLauncher implements OverlayListener {

    /**
     * Fields are typed Object because the two constructors put unrelated types into them.
     */
    public final Object adData, adFuture, requestParams;
    public Object nativeAd, adController, options, visibilityTracker;
    public boolean enabled;


    public AdOverlayLauncher(zzbzx adData, AdPromise adFuture, AdDescriptor requestParams, AdHolder adController, AdOptions options, boolean enabled, VisibilityTracker2 visibilityTracker, NativeAdData nativeAd) {
        this.adData = adData;
        this.adFuture = adFuture;
        this.requestParams = requestParams;
        this.nativeAd = nativeAd;
        this.adController = adController;
        this.options = options;
        this.enabled = enabled;
        this.visibilityTracker = visibilityTracker;

    }

    /**
     * Class id 1 fills every field with an empty map or set. Any other id gives a list, a map, an
     * object pool and EmptyValue, and leaves adController, options and visibilityTracker null.
     * Either way enabled stays false.
     */
    public AdOverlayLauncher(int classId) {
        switch (classId) {
            case 1:
                this.adFuture = new HashMap<>();
                this.adData = new HashMap<>();
                this.requestParams = new HashMap<>();
                this.adController = new HashSet<>();
                this.options = new HashSet<>();
                this.visibilityTracker = new HashSet<>();
                this.nativeAd = new HashMap<>();
                return;
            default:
                this.adData = new ArrayList<>();
                this.adFuture = new HashMap<>();
                this.requestParams = new ObjectPool2();
                this.nativeAd = EmptyValue.INSTANCE;
                return;
        }
    }

    @Override
    public void launchOverlay(boolean adPresentPassbook, Context context, OverlayCallback overlayCallback) {
        // The ad session is taken from the future, and its overlay provider supplies the content
        // passed to the parcel.
        AdSession2 adSession = (AdSession2) FutureUtils.getUnchecked((AdPromise) (AdTypeCast) adFuture);
        ((AdWebViewBridge) adController).setAdVisible(true);
        VisibilityTracker2 visibilityTracker = (VisibilityTracker2) this.visibilityTracker;
        boolean enabled = this.enabled;
        // With tracking off, the values fall back to dirty true, focused false and level 0.0f. The
        // tracker is only read when tracking is on.
        boolean visibilityDirty = enabled ? visibilityTracker.checkState(true) : true;
        boolean focused = false;
        if (enabled) {
            // The tracker's active flag is read while holding the tracker's lock.
            synchronized (visibilityTracker) {
                focused = visibilityTracker.active;
            }
        }
        float pct = enabled ? visibilityTracker.getLevel() : 0.0f;
        AdDescriptor adDescriptor = (AdDescriptor) requestParams;
        boolean displayedLoop = adDescriptor.immersiveMode;
        zzj adRendererOverlay = new zzj(visibilityDirty, true, focused, pct, adPresentPassbook, displayedLoop, false);
        if (overlayCallback != null) {
            overlayCallback.onBeforeOpen();
        }
        OverlayLauncher launcher = AppServices.INSTANCE.overlayLauncher;
        OverlayContent overlayContent = (OverlayContent) adSession.overlayProvider.obtain();
        int orientation = adDescriptor.orientation;
        AdOptions adOptions = (AdOptions) options;
        // An orientation of -1 is resolved from the targeting info: a value of 1 gives 7, a value
        // of 2 gives 6. If the info is missing or holds another value, a debug line is logged and
        // the descriptor's -1 is kept.
        if (orientation == -1) {
            zzw adSize = adOptions.orientationInfo;
            if (adSize != null) {
                int adSizeWidth = adSize.a;
                if (adSizeWidth == 1) {
                    orientation = 7;
                } else if (adSizeWidth == 2) {
                    orientation = 6;
                } else {
                    AdsLogger.debug("Error setting app open orientation; no targeting orientation available.");
                    orientation = adDescriptor.orientation;
                }
            } else {
                AdsLogger.debug("Error setting app open orientation; no targeting orientation available.");
                orientation = adDescriptor.orientation;
            }
        }
        String str = adDescriptor.overlayUrl;
        AdTargeting adTarget = adDescriptor.targeting;
        String str2 = adTarget.name;
        String BannerType = adOptions.adFormat;
        NativeAdData adData = null;
        // The native ad goes into the parcel only when the descriptor asks for it; otherwise null
        // is passed.
        if (adDescriptor.attachNativeAd) {
            adData = (NativeAdData) this.nativeAd;
        }
        launcher.launch(context, new AdOverlayInfoParcel(overlayContent, (AdWebViewBridge) this.adController, orientation, (zzbzx) this.adData, str, adRendererOverlay, str2, adTarget.id, BannerType, overlayCallback, adData), true);

    }
}
