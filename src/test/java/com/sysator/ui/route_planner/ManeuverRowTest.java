/*
 * Inflates the route simulation maneuver row layout and checks that its view holder finds every
 * view it binds, with no activity launched.
 */
package com.sysator.ui.route_planner;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A simulation maneuver row finds every view its holder shows the maneuver in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ManeuverRowTest {

    @Test
    public void holderBindsTheRowViews() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating so that theme attributes in the layout resolve.
        context.setTheme(R.style.NThemeDay);
        View row = LayoutInflater.from(context).inflate(R.layout.route_simulation_maneuver, null);
        // Each field checked below must be non-null after construction.
        ManeuversAdapterDelegate$VH holder = new ManeuversAdapterDelegate$VH(row);
        assertNotNull(holder.maneuverIcon);
        assertNotNull(holder.firstLine);
        assertNotNull(holder.secondLine);
        assertNotNull(holder.turnNumber);
        assertNotNull(holder.touchableSurface);
    }
}
