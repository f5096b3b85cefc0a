package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The help centre from the navigator: its view model starts with the screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpCenterJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void helpCentreOpensOverSupport() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showHelpCenter();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        HelpCenterFragment help = shown(activity, HelpCenterFragment.class);
        assertNotNull(help);
        assertNotNull(help.adapter);
        // The sections are asked of the help desk, whose stand-in can't reach its server: the
        // loading ends in the no-network state.
        for (int i = 0; i < 250 && help.structureEmptyView.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, help.mainSpinner.getVisibility());
        assertEquals(View.GONE, help.structureEmptyView.getVisibility());
        assertEquals(View.VISIBLE, help.noNetView.getVisibility());
    }
}
