/*
 * Robolectric test of TabIconWithBadge built from code alone. It checks that the constructor has
 * inflated and bound baseIcon two levels under the view, and that setWarning switches the badge
 * between VISIBLE and INVISIBLE. It also checks that setColors tints the icon with SRC_IN in the
 * colour the state list gives for the view's current state.
 */
package com.sysator.ui.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A compound view inflates its layout, binds its views, and tints its icon by state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabIconWithBadgeTest {
    @Test
    public void iconTintFollowsSelectionAndTheBadgeKeepsItsSpace() {
        TabIconWithBadge tab = new TabIconWithBadge(RuntimeEnvironment.getApplication());
        assertNotNull(tab.baseIcon);
        // Two getParent calls: baseIcon sits in an inflated container whose parent is the tab
        // itself.
        assertEquals(tab, tab.baseIcon.getParent().getParent());

        tab.setWarning(false);
        // INVISIBLE rather than GONE, so the badge still takes its space in the layout.
        assertEquals(View.INVISIBLE, tab.warningIcon.getVisibility());
        tab.setWarning(true);
        assertEquals(View.VISIBLE, tab.warningIcon.getVisibility());

        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.RED, Color.GRAY});
        tab.setColors(colors);
        // The tab is not selected yet, so the state list falls through to its empty state set, the
        // GRAY entry.
        assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN), tab.baseIcon.getColorFilter());
        // Selecting the tab, with no new setColors call, must re-tint the icon RED from the same
        // state list.
        tab.setSelected(true);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), tab.baseIcon.getColorFilter());
    }
}
