package com.sysator.common.services.advertisement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An ad slot on screen: the ads stand-in serves no ad, so the slot shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class NBannerTest {

    /** The shown views under the group (the banner's own overlay included). */
    private static int shownViews(ViewGroup group) {
        int shown = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getWidth() * child.getHeight() > 0) {
                shown++;
            }
            if (child instanceof ViewGroup) {
                shown += shownViews((ViewGroup) child);
            }
        }
        return shown;
    }

    @Test
    public void adSlotShowsNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NBanner banner = new NBanner(activity, null);
        activity.setContentView(banner);
        ShadowLooper.idleMainLooper();
        assertEquals(0, shownViews(banner));
    }
}
