/*
 * Launches the app, opens the POI categories screen from settings and flips the Museum switch
 * twice. After each flip it reopens the screen and checks the switch state, and at the end it
 * checks that the stored list holds "Museum" exactly when the switch started on. The helpers
 * search the view tree depth-first: text finds a TextView by its exact text, find finds the first
 * view of a type, and both go through child. rowOf climbs from a view to the clickable row that
 * holds it. Every UI step is followed by idling the main looper so queued work runs before the
 * next lookup.
 */
package com.sysator.automotive.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import ndrive.GeneralSettingsFragment;
import ndrive.ListStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The POI categories screen: a category's switch is kept in the stored list, so the screen shows it again when reopened. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp") // the whole list on screen
public class MapPoisSettingsJobTest {

    @Test
    public void switchedCategoryIsKept() throws Exception {
        MainActivity activity = AppHost.launch();
        CompoundButton museum = museumSwitch(activity);
        // The starting state is recorded rather than assumed, so the test holds whatever the
        // stored default is.
        boolean before = museum.isChecked();
        // The row is clicked, not the switch; rowOf climbs past the CompoundButton to its
        // clickable parent.
        rowOf(museum).performClick();
        ShadowLooper.idleMainLooper();
        // the reopened screen reads its rows back from the stored list
        assertEquals(!before, museumSwitch(activity).isChecked());

        // The second flip returns the switch to its starting state, so both directions are checked
        // and the stored list ends as it began.
        rowOf(museumSwitch(activity)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, museumSwitch(activity).isChecked());
        // kept in the app's preferences, which a new start reads
        MapPoisSettingsFragment pois = shown(activity, MapPoisSettingsFragment.class);
        // After two flips, membership of "Museum" in the stored list must equal the starting
        // switch state: on before means present now.
        assertEquals(before, ((List) ((ListStore) pois.preferences.store.value).get()).contains("Museum"));
    }

    /** Opens the POI categories from the settings' map details and gives the Museum row's switch. */
    private static CompoundButton museumSwitch(MainActivity activity) throws Exception {
        // Every call starts again from settings, so the switch returned belongs to a freshly
        // opened screen and not to the view clicked before.
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        click(shown(activity, GeneralSettingsFragment.class), activity.getString(R.string.settings_display_map_details_lbl));
        click(shown(activity, MapViewSettingsFragment.class), activity.getString(R.string.settings_map_visible_pois_lbl));
        MapPoisSettingsFragment pois = shown(activity, MapPoisSettingsFragment.class);
        View museum = null;
        // The rows may appear only after later looper work, so this polls up to 1500 times at 10
        // ms, about 15 seconds.
        for (int i = 0; i < 1500 && museum == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            museum = text(pois.requireView(), "Museum");
        }
        assertNotNull(museum);
        // The search is scoped to the Museum row, so the first CompoundButton under that row is
        // returned.
        return find(rowOf(museum), CompoundButton.class);
    }

    private static void click(Fragment screen, String text) {
        assertNotNull(screen);
        // If no view has the label, text returns null and rowOf fails the test with a
        // NullPointerException.
        rowOf(text(screen.requireView(), text)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first shown fragment of the given type, or null if none is shown.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    private static View rowOf(View view) {
        while (!view.hasOnClickListeners() || view instanceof CompoundButton) view = (View) view.getParent();
        return view;
    }

    private static View text(View view, String text) {
        // The view itself is checked before its children, so the first match in depth-first child
        // order wins; contentEquals compares the characters of any CharSequence, including styled
        // text.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : child(view, v -> text(v, text));
    }

    private static <T> T find(View view, Class<T> type) {
        return type.isInstance(view) ? type.cast(view) : child(view, v -> find(v, type));
    }

    private static <T> T child(View view, java.util.function.Function<View, T> search) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Views that are not groups yield null, and the first non-null result in child
                // order stops the search.
                T found = search.apply(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
