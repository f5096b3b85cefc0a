/*
 * Runnable that replaces whatever the MoPubView shows with one ad view. It removes every child,
 * then adds the stored view centred at the pixel size of the width and height from h. That size is
 * used only when both are positive, E has an entry for the view and b is set; otherwise the shared
 * layout params D apply. All three references are fixed at construction, so each instance places
 * one view in one host.
 */
package ndrive;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.common.util.Dips;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;
import com.mopub.mobileads.MoPubView;

public final class AdViewAttacher implements Runnable {

    public final AdViewController mAdViewController;
    public final MoPubAd mMoPubAd;
    public final View mAdView;


    public AdViewAttacher(AdViewController adViewController, MoPubView moPubView, View adView) {
        mAdViewController = adViewController;
        // The MoPubView is kept under its MoPubAd type, so run casts it back to MoPubView to
        // remove and add views.
        mMoPubAd = moPubView;
        mAdView = adView;
    }


    @Override
    public void run() {
        ((MoPubView) mMoPubAd).removeAllViews();

        final AdViewController adViewController = mAdViewController;

        int viewWidth, viewHeight;

        // Size the ad view from the response dimensions when they are provided.
        Integer width = null;
        Integer height = null;

        if (adViewController.h != null) {
            width = adViewController.h.getWidth();
            height = adViewController.h.getHeight();
        }

        FrameLayout.LayoutParams layoutParams = AdViewController.D;
        View adView = mAdView;

        // A missing or non-positive dimension, or a null b, falls back to D, so a width of 0 never
        // produces a zero-size view.
        if (width != null && height != null &&
                AdViewController.E.get(adView) != null &&
                width > 0 && height > 0 &&
                adViewController.b != null) {
            // Dips.asIntPixels turns the dp values into pixels; e.g. 320 by 50 dp at a density of
            // 2 gives 640 by 100 pixels.
            viewWidth = Dips.asIntPixels(width, adViewController.b);
            viewHeight = Dips.asIntPixels(height, adViewController.b);
            layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight, Gravity.CENTER);
        }

        ((MoPubView) mMoPubAd).addView(mAdView, layoutParams);
    }

}
