// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import java.util.Map;
import java.util.WeakHashMap;

// Loads and shows the ads of one ad view. There is no ad server: a load fails with NO_FILL.
public class AdViewController {
    // how an ad sits in its view
    public static final FrameLayout.LayoutParams D = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    // views that have been shown
    public static final WeakHashMap<View, Boolean> E = new WeakHashMap<>();

    public final Context b;
    // the ad view being shown, or null
    public View h;
    public final Handler l = new Handler(Looper.getMainLooper());
    // refresh paused by the app
    public boolean m;
    public Map<String, Object> o;
    // auto refresh on
    public boolean q;
    // the requested size
    public Point t;

    private final MoPubAd moPubAd;
    private String adUnitId;
    private String keywords;
    private String userDataKeywords;
    private Location location;

    public AdViewController(Context context, MoPubAd moPubAd) {
        this.b = context;
        this.moPubAd = moPubAd;
    }

    public MoPubAd getMoPubAd() {
        return moPubAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getUserDataKeywords() {
        return userDataKeywords;
    }

    public void setUserDataKeywords(String userDataKeywords) {
        this.userDataKeywords = userDataKeywords;
    }

    public Location getLocation() {
        return location;
    }

    public int getAdWidth() {
        return t != null ? t.x : 0;
    }

    public int getAdHeight() {
        return t != null ? t.y : 0;
    }

    public void loadAd() {
        moPubAd.onAdLoadFailed(MoPubErrorCode.NO_FILL);
    }

    // No fail-over URL: nothing more to try.
    public boolean loadFailUrl(MoPubErrorCode errorCode) {
        moPubAd.onAdLoadFailed(errorCode);
        return false;
    }

    // Size changed: no ad to lay out again.
    public void b() {
    }

    // Auto refresh on or off.
    public void e(boolean enabled) {
        q = enabled;
    }
}
