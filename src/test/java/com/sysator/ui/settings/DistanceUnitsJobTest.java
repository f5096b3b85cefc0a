/*
 * Robolectric tests that drive the settings screens of a launched MainActivity through its
 * navigator, then check both the rows on screen and the values held in the settings stores. Every
 * step follows one pattern: a screen is opened, the main looper is idled so the fragment
 * transaction commits, shown() finds the screen's fragment, row() finds a clickable row by its
 * exact text, and the row is clicked. Work that completes later, such as the startup steps, voice
 * lists and POI categories, is polled for up to 1500 rounds of 10 ms each, about 15 seconds.
 * addFrenchVoice() must run before AppHost.launch() so that the French voice is among the voices
 * offered.
 */
package com.sysator.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.Voice;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;
import com.sysator.automotive.ui.settings.MapPoisSettingsFragment;
import com.sysator.automotive.ui.settings.MapViewSettingsFragment;
import com.sysator.automotive.ui.settings.VisualAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.VoiceSettingsFragment;
import com.sysator.automotive.ui.settings.VolumeSettingsFragment;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ndrive.AppSettings;
import ndrive.ConfigSource;
import ndrive.DistanceUnit;
import ndrive.GeneralSettingsFragment;
import ndrive.SettingsFragmentBase;
import ndrive.SettingsStore;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Settings from the drawer: each row opens its screen; the distance units choice is kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp") // the whole settings list on screen
public class DistanceUnitsJobTest {

    /**
     * Returns the first shown fragment that is an instance of type, so subclasses match too;
     * asking for a base class such as SettingsFragmentBase therefore returns whichever matching
     * fragment the list gives first.
     */
    private static <T> T shown(MainActivity activity, Class<T> type) {
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        for (Fragment fragment : shown) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No match gives null, which the tests either assert on, with the fragment list as the
        // message, or poll on.
        return null;
    }

    /** The clickable row holding a text. */
    private static View row(View view, String text) {
        // contentEquals compares characters only, so styling on the label does not matter, but the
        // whole text must match; a partial label finds nothing.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs from the matching text to the nearest ancestor, or the view itself, that has
            // a click listener, which is the view performClick() must be called on; the text must
            // therefore sit inside a clickable view.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Depth-first search in child order, so the first matching text in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing in this subtree matches; the polling loops rely on this to keep
        // waiting until asynchronously bound rows appear.
        return null;
    }

    @Test
    public void chosenDistanceUnitsAreKept() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showSettings();
        // Without this, the transaction started by showSettings() would not have run yet, and
        // shown() would return null.
        ShadowLooper.idleMainLooper();
        GeneralSettingsFragment settings = shown(activity, GeneralSettingsFragment.class);
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), settings);
        // the version the manifest gives
        assertNotNull(row(settings.requireView(), "2.48.06(82529800)"));

        row(settings.requireView(), activity.getString(R.string.settings_general_distance_units_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        DistanceUnitsSettingsDialogFragment dialog = shown(activity, DistanceUnitsSettingsDialogFragment.class);
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), dialog);
        // The starting state is not imperial, so the click below is a real change of units.
        assertFalse(dialog.rbImperial.isChecked());

        dialog.rbImperial.performClick();
        ShadowLooper.idleMainLooper();
        // Passes if the dialog is either gone already or still being removed, so the check does
        // not depend on how far the dismiss transaction has run.
        assertFalse(dialog.isAdded() && !dialog.isRemoving());
        // The settings screen reads the choice back from the store the dialog wrote.
        assertEquals(DistanceUnit.MILES, ((SettingsStore) settings.preferences.distanceUnitSetting.store).getValue());
        // The miles label is looked for only after a refresh, so the check covers a row bound
        // again from the store rather than the row as first drawn.
        settings.refreshSettings();
        ShadowLooper.idleMainLooper();
        assertNotNull(row(settings.requireView(), activity.getString(R.string.settings_general_distance_units_miles)));
    }

    /** Restore puts the voice, the volume and the 3D perspective back to their defaults; the ended onboarding stays ended. */
    @Test
    public void restoreBringsBackTheDefaults() throws Exception {
        // The French voice is registered before launch so that the voices screen lists it.
        addFrenchVoice();
        MainActivity activity = AppHost.launch();
        AppSettings app = (AppSettings) activity.startupFlowController.config;
        app.sessionCounter.flagPref.set(Boolean.TRUE); // as the onboarding's last slide does
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_general_voice_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        // The voices screen is found through its base class, so this relies on it being the first
        // matching fragment shown.
        row(shown(activity, SettingsFragmentBase.class).requireView(), "French (France)").performClick();
        // The navigator is used again after each sub-screen to return to the general settings list
        // before the next row is opened.
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_general_volume_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        SeekBar slider = shown(activity, VolumeSettingsFragment.class).requireView().findViewById(R.id.seekbar);
        slider.setProgress(40);
        // setProgress() alone does not call onStopTrackingTouch, which fires only for a drag, so
        // the test calls the listener itself; a progress of 40 then shows on the settings row as
        // "40%".
        Shadows.shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_display_map_details_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        String perspective = activity.getString(R.string.settings_map_view_3d_perspective_lbl);
        View perspectiveRow = row(shown(activity, MapViewSettingsFragment.class).requireView(), perspective);
        perspectiveRow.performClick();
        // The 3D perspective toggle starts checked, so one click turns it off; after the restore
        // it is expected checked again.
        assertFalse(((CompoundButton) perspectiveRow.findViewById(R.id.setting_toggle)).isChecked());
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        GeneralSettingsFragment settings = shown(activity, GeneralSettingsFragment.class);
        assertNotNull(row(settings.requireView(), "40%"));
        assertNotNull(row(settings.requireView(), "French (France)"));

        row(settings.requireView(), activity.getString(R.string.settings_about_restore_settings_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming in the restore dialog is what applies the defaults; opening the dialog alone
        // changes nothing.
        shown(activity, RestoreSettingsDialogFragment.class).requireView().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // Volume is back to its default of 100, shown as "100%", and the voice is back to the
        // device's own voice.
        assertNotNull(row(shown(activity, GeneralSettingsFragment.class).requireView(), "100%"));
        assertNotNull(row(shown(activity, GeneralSettingsFragment.class).requireView(), "English (United States)"));
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_display_map_details_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((CompoundButton) row(shown(activity, MapViewSettingsFragment.class).requireView(), perspective).findViewById(R.id.setting_toggle)).isChecked());
        // what a new start reads: the defaults, and the onboarding ended
        AppSettings next = new AppSettings();
        assertEquals(100, next.soundGroup.volume.getValue());
        // The onboarding flag set at the start survives the restore, so a new start skips
        // onboarding.
        assertEquals(Boolean.TRUE, next.sessionCounter.flagPref.getValue());
    }

    /** The platform's text to speech holds an offline French voice beside the device's (AppHost). */
    private static void addFrenchVoice() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        ShadowTextToSpeech.addVoice(new Voice("fr", Locale.FRANCE, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.<String>emptySet()));
    }

    @Test
    public void voiceChosenFromTheLinkIsKept() throws Exception {
        addFrenchVoice();
        MainActivity activity = AppHost.launch();
        // The user ends the onboarding as its last slide does, then follows the link.
        StartupFlowController flow = activity.startupFlowController;
        ((AppSettings) flow.config).sessionCounter.flagPref.set(Boolean.TRUE);
        // The startup steps run on their own schedule, so the loop idles and sleeps until the map
        // viewer shows, for up to about 15 seconds.
        flow.runStartupSteps();
        for (int i = 0; i < 1500 && shown(activity, MapViewerFragment.class) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The deep link is delivered as a new intent to the running activity, with a URI built
        // from the package name as its scheme, followed by settings/voice.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPackageName() + "://settings/voice")));
        SettingsFragmentBase voices = null;
        for (int i = 0; i < 1500 && voices == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            voices = shown(activity, SettingsFragmentBase.class);
        }
        assertNotNull(AppHost.shownFragments(activity.getSupportFragmentManager()).toString(), voices);
        // the voices the synthesizer speaks, the device's chosen for a start
        View french = null;
        // The voice rows appear only once the voice list has loaded, so the French row is polled
        // for instead of being looked up once.
        for (int i = 0; i < 1500 && french == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            french = row(voices.requireView(), "French (France)");
        }
        assertNotNull(french);
        // Before the pick, the stored voice is the device's own voice, en_US.
        assertEquals("en_US", ((ConfigSource) voices.settings.soundGroup.voice).getValue());

        french.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("fr_FR", ((ConfigSource) voices.settings.soundGroup.voice).getValue());
    }

    /** The settings' voice row names the device's voice and opens the voices; a pick there is kept. */
    @Test
    public void voiceRowOpensTheVoices() throws Exception {
        addFrenchVoice();
        MainActivity activity = AppHost.launch();
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        // Before any pick, the voice row names the device's voice.
        assertNotNull(row(shown(activity, GeneralSettingsFragment.class).requireView(), "English (United States)"));
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_general_voice_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        SettingsFragmentBase voices = shown(activity, SettingsFragmentBase.class);
        row(voices.requireView(), "French (France)").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("fr_FR", ((ConfigSource) voices.settings.soundGroup.voice).getValue());
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        // Back on the settings list, the voice row now names the chosen French voice.
        assertNotNull(row(shown(activity, GeneralSettingsFragment.class).requireView(), "French (France)"));
    }

    /** In the car, the voices screen once left no longer refreshes when the voice list comes anew. */
    @Test
    @Config(qualifiers = "car")
    public void carVoicesLeftNoLongerRefresh() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.navigator.showVoiceSettings();
        ShadowLooper.idleMainLooper();
        VoiceSettingsFragment voices = shown(activity, VoiceSettingsFragment.class);
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        // Re-emits the subject's current value to every subscriber after the voices screen has
        // been left, which is the moment a left screen could still react.
        voices.activityHost.loadingSubject.onNext(voices.activityHost.loadingSubject.getValue());
        ShadowLooper.idleMainLooper();
        // Any logged throwable whose text mentions VoiceSettingsFragment fails the test; entries
        // with no throwable read as "null" and pass.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(String.valueOf(item.throwable), String.valueOf(item.throwable).contains("VoiceSettingsFragment"));
        }
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MainActivity activity = AppHost.launch();
        // labels and screens are parallel arrays: index i pairs a row's label with the fragment
        // class that row must open, so the two must keep the same length and order.
        int[] labels = {R.string.settings_display_map_details_lbl, R.string.settings_display_visual_alerts_lbl,
                R.string.settings_display_locator_lbl, R.string.settings_about_legal_terms_lbl};
        Class<?>[] screens = {MapViewSettingsFragment.class, VisualAlertsSettingsFragment.class,
                LocatorsSelectionListFragment.class, AutomotiveLegalSettingsFragment.class};
        for (int i = 0; i < labels.length; i++) {
            // Each round starts from the settings list again, since the previous round left a
            // sub-screen showing.
            activity.navigator.showSettings();
            ShadowLooper.idleMainLooper();
            GeneralSettingsFragment settings = shown(activity, GeneralSettingsFragment.class);
            row(settings.requireView(), activity.getString(labels[i])).performClick();
            ShadowLooper.idleMainLooper();
            // The screen's list is laid out (its rows bound) with the screen.
            assertNotNull(activity.getString(labels[i]), shown(activity, screens[i]));
        }
        // The legal terms' EULA row opens the terms page (backend endpoint 25) in the web view.
        row(shown(activity, AutomotiveLegalSettingsFragment.class).requireView(), activity.getString(R.string.settings_about_eula_btn)).performClick();
        ShadowLooper.idleMainLooper();
        // Only the last path segment of the web view's URL is compared, so the host and the
        // earlier path segments are not checked.
        assertEquals("25", Uri.parse(shown(activity, AutomotiveWebViewFragment.class).url).getLastPathSegment());
        // The map details' visible POIs row opens the POI categories screen.
        activity.navigator.showSettings();
        ShadowLooper.idleMainLooper();
        row(shown(activity, GeneralSettingsFragment.class).requireView(), activity.getString(R.string.settings_display_map_details_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        row(shown(activity, MapViewSettingsFragment.class).requireView(), activity.getString(R.string.settings_map_visible_pois_lbl)).performClick();
        ShadowLooper.idleMainLooper();
        MapPoisSettingsFragment pois = shown(activity, MapPoisSettingsFragment.class);
        assertNotNull(pois);
        // one row a category the map shows (the engine's main categories in maps)
        View museum = null;
        // POI categories arrive asynchronously, so the first category row is polled for; once it
        // appears, the second row is checked without waiting.
        for (int i = 0; i < 1500 && museum == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            museum = row(pois.requireView(), "Museum");
        }
        assertNotNull(museum);
        assertNotNull(row(pois.requireView(), "Train station"));
    }
}
