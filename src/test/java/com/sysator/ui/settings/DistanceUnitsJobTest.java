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

/** Settings from the drawer: the distance units row opens its dialog, and the choice is kept. */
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
}
