package com.sysator.common.services.advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.QuickSearchFragment;

import ndrive.AdSize;
import ndrive.BannerConfig;
import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The screens' ad slots follow their screen but the ads stand-in serves no ad, so they show nothing. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NBannerTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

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

    /** Waits until the banner's request knows its screen is showing, then checks the slot is empty. */
    private static void assertEmptySlotOnShownScreen(NBanner banner) throws Exception {
        for (int i = 0; i < 1500 && !((BannerConfig) banner.adRequestSubject.getValue()).containerVisible; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(((BannerConfig) banner.adRequestSubject.getValue()).containerVisible);
        assertTrue(banner.isAttachedToWindow());
        assertEquals(0, shownViews(banner));
    }

    @Test
    public void mapAndSearchScreensShowNoAdInTheirSlots() throws Exception {
        MainActivity activity = AppHost.launch();
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        MapViewerFragment map = shown(activity, MapViewerFragment.class);
        assertEmptySlotOnShownScreen(map.nBanner);

        // A new request (another size) reaches the banner's load step, which, with no ad served,
        // empties the slot an earlier ad filled.
        View overlay = map.nBanner.adManager.getView();
        overlay.setVisibility(View.VISIBLE);
        AdSize size = ((BannerConfig) map.nBanner.adRequestSubject.getValue()).size;
        map.nBanner.setAdSize(size == AdSize.SMART ? AdSize.LIST : AdSize.SMART);
        for (int i = 0; i < 500 && overlay.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, overlay.getVisibility());

        // the map screen's search bar opens the search screen, which has its own slot
        map.toolbar.performClick();
        ShadowLooper.idleMainLooper();
        QuickSearchFragment search = shown(activity, QuickSearchFragment.class);
        assertTrue(search.isResumed());
        assertEmptySlotOnShownScreen((NBanner) search.requireView().findViewById(R.id.nbanner));
    }
}
