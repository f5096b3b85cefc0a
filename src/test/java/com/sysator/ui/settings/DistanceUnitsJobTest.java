package com.sysator.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;
import com.sysator.automotive.ui.settings.MapViewSettingsFragment;
import com.sysator.automotive.ui.settings.VisualAlertsSettingsFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import ndrive.DistanceUnit;
import ndrive.GeneralSettingsFragment;
import ndrive.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** Settings from the drawer: each row opens its screen; the distance units choice is kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp") // the whole settings list on screen
public class DistanceUnitsJobTest {

    private static <T> T shown(MainActivity activity, Class<T> type) {
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        for (Fragment fragment : shown) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The clickable row holding a text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenDistanceUnitsAreKept() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        GeneralSettingsFragment settings = shown(activity, GeneralSettingsFragment.class);
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), settings);

        row(settings.requireView(), activity.getString(R.string.settings_general_distance_units_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        DistanceUnitsSettingsDialogFragment dialog = shown(activity, DistanceUnitsSettingsDialogFragment.class);
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), dialog);
        assertFalse(dialog.rbImperial.isChecked());

        dialog.rbImperial.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded() && !dialog.isRemoving());
        // The settings screen reads the choice back from the store the dialog wrote.
        assertEquals(DistanceUnit.MILES, ((SettingsStore) settings.preferences.distanceUnitSetting.store).getValue());
        settings.refreshSettings();
        ShadowLooper.idleMainLooper();
        assertNotNull(row(settings.requireView(), activity.getString(R.string.settings_general_distance_units_miles)));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity activity = AppHost.launch();
        int[] labels = {R.string.settings_display_map_details_lbl, R.string.settings_display_visual_alerts_lbl,
                R.string.settings_display_locator_lbl, R.string.settings_about_legal_terms_lbl};
        Class<?>[] screens = {MapViewSettingsFragment.class, VisualAlertsSettingsFragment.class,
                LocatorsSelectionListFragment.class, AutomotiveLegalSettingsFragment.class};
        for (int i = 0; i < labels.length; i++) {
            activity.navigator.showSettings();
            ShadowLooper.idleMainLooper();
            GeneralSettingsFragment settings = shown(activity, GeneralSettingsFragment.class);
            row(settings.requireView(), activity.getString(labels[i])).performClick();
            ShadowLooper.idleMainLooper();
            // The screen's list is laid out (its rows bound) with the screen.
            assertNotNull(activity.getString(labels[i]), shown(activity, screens[i]));
        }
    }
}
