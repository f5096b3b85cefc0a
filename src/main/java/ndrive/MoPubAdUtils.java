/*
 * Static helpers that forward calls on a MoPubAd to its AdViewController or to notifier classes.
 * Each controller-based helper looks up the controller first; when it is null, a setter does
 * nothing and a getter returns a default: 0 for sizes, null for strings and location, false for
 * loadFailUrl, and an empty map for local extras. Event helpers skip the controller and pass the
 * ad straight to AdEventNotifier or FullscreenEventNotifier.
 */
package ndrive;

import android.location.Location;
import android.view.View;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Map;
import java.util.TreeMap;

public abstract class MoPubAdUtils {
    public static int getAdHeight(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.getAdHeight() : 0;
    }

    public static String getAdUnitId(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.getAdUnitId() : null;
    }

    public static int getAdWidth(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.getAdWidth() : 0;
    }

    public static String getKeywords(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.getKeywords() : null;
    }

    /**
     * Returns a new TreeMap holding the controller's o entries, so callers can change it without
     * affecting the controller. A null controller or a null o gives an empty map.
     */
    public static Map getLocalExtras(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null
                ? controller.o != null ? new TreeMap<>(controller.o) : new TreeMap<>() : new TreeMap<>();
    }

    public static Location getLocation(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.getLocation() : null;
    }

    public static String getUserDataKeywords(MoPubAd ad) {
        // When MoPub reports that personal information may not be collected, null is returned
        // without consulting the controller.
        if (!MoPub.canCollectPersonalInformation()) {
            return null;
        }
        else {
            AdViewController controller = ad.getAdViewController();
            return controller != null ? controller.getUserDataKeywords() : null;
        } 
    }

    public static void loadAd(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            // The size from resolveAdSize is stored on the controller before loadAd is called.
            controller.t = ad.resolveAdSize();
            controller.loadAd();
        }
    }

    public static boolean loadFailUrl(MoPubAd ad, MoPubErrorCode errorCode) {
        AdViewController controller = ad.getAdViewController();
        return controller != null ? controller.loadFailUrl(errorCode) : false;
    }

    public static void trackImpression(MoPubAd ad) {
        AdEventNotifier.notifyImpression(ad);
    }

    public static void onReward(MoPubAd ad, MoPubReward reward) {
        FullscreenEventNotifier.notifyRewardEarned(ad, reward);
    }

    public static void onRewardedVideoClosed(MoPubAd ad) {
        FullscreenEventNotifier.notifyClosed(ad);
    }

    public static void onAdClosed(MoPubAd ad) {
        AdEventNotifier.notifyAdClosed(ad);
    }

    public static void onAdExpanded(MoPubAd ad) {
        AdEventNotifier.notifyAdExpanded(ad);
    }

    public static void onAdCollapsed(MoPubAd ad) {
        AdEventNotifier.notifyAdCollapsed(ad);
    }

    public static void pauseRefresh(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            // Calls e(false) whenever a controller exists, with no check of its current state.
            controller.e(false);
        }
    }

    public static void resumeRefresh(MoPubAd ad) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            boolean b = false;
            // e(true) is called only when q is true and m is false; otherwise resuming does
            // nothing.
            if (controller.q && !controller.m) {
                b = true;
            }
            if (b) {
                controller.e(true);
            }
        }
    }

    public static void trackViewImpression(MoPubAd ad, View view) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            MoPubAd moPubAd = controller.getMoPubAd();
            // Only a MoPubView ad gets an AdViewAttacher handed to the controller's l.post; any
            // other ad type is ignored.
            if (moPubAd instanceof MoPubView) {
                controller.l.post(new AdViewAttacher(controller, (MoPubView) moPubAd, view));
            }
        }
    }

    public static void setAdUnitId(MoPubAd ad, String adUnitId) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            controller.setAdUnitId(adUnitId);
        }
    }

    public static void setKeywords(MoPubAd ad, String keywords) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            controller.setKeywords(keywords);
        }
    }

    public static void setLocalExtras(MoPubAd ad, Map localExtras) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            // Stores a TreeMap copy, so later edits to the caller's map are not seen. A null map
            // throws NullPointerException from the TreeMap constructor, and the keys must be
            // mutually comparable.
            controller.o = new TreeMap<>(localExtras);
        }
    }

    public static void setUserDataKeywords(MoPubAd ad, String userDataKeyword) {
        AdViewController controller = ad.getAdViewController();
        if (controller != null) {
            controller.setUserDataKeywords(userDataKeyword);
        }
    }
}
