/*
 * Tests, under the car qualifier, of activating an app that has no licence. Each test launches the
 * main activity, presses the activation-required button, types a code on the enter-code screen and
 * submits it. It then polls until the LicenseManager reports ready. The first test checks that the
 * code is stored without its separators and that the verification screen opens first and stays on
 * top, with the map never reached. The second test checks the importance of the wrong-way
 * notification channel.
 */
package com.sysator.automotive.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.AppComponent;
import ndrive.AppSettings;
import ndrive.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** A car without a licence asks for its activation code; the code entered goes to verification. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "car")
public class AutomotiveActivationTest {

    @Test
    public void codeEnteredGoesToVerificationAndTheRefusedLicenceKeepsTheGate() throws Exception {
        MainActivity activity = AppHost.launch();
        // The component graph hands the test the same AppSettings and LicenseManager instances the
        // app uses.
        AppComponent graph = (AppComponent) ((Application) activity.getApplication()).component;
        // the startup flow asks a car without a licence for its code
        assertTrue(shown(activity, AutomotiveActivationRequiredFragment.class));

        activity.findViewById(R.id.ar_button).performClick();
        // Draining the looper lets the fragment transaction started by the click finish before the
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity, AutomotiveEnterCodeFragment.class));
        ((TextView) activity.findViewById(R.id.ec_code)).setText("AB-12 34");
        List<Class<?>> opened = new ArrayList<>();
        // Recording each fragment as its view is created captures the first screen opened after
        // submit, even one already replaced when the asserts run. Passing true also records child
        // fragments.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                opened.add(fragment.getClass());
            }
        }, true);
        activity.findViewById(R.id.ec_button).performClick();
        ShadowLooper.idleMainLooper();
        // only letters and digits are kept for the licence library
        assertEquals("AB1234", ((AppSettings) graph.get(AppSettings.class)).licenseSettings.activationCode.get());

        // the verification runs off the main thread; the licence server stand-in refuses
        LicenseManager licence = (LicenseManager) graph.get(LicenseManager.class);
        // Waits up to 1500 rounds of 10 ms for the background verification to set ready. Each
        // round drains the main looper so that results posted to it are delivered.
        for (int i = 0; i < 1500 && !licence.ready; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // A last pause and drain lets anything posted around the moment ready turned true run
        // before the asserts.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        assertFalse(licence.licenseValid);
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        // The last entry of the shown list is taken as the fragment on top.
        Fragment top = shown.get(shown.size() - 1);
        // The first view created after submit must be the verification screen's, so no other
        // screen came before it.
        assertEquals(AutomotiveTokenVerifyFragment.class, opened.get(0));
        // no licence: the verification screen stays, the map is not reached
        assertTrue(String.valueOf(top), top instanceof AutomotiveTokenVerifyFragment);
        assertFalse(shown(activity, AutomotiveMapViewerFragment.class));
    }

    /** The verification makes the app's notification channels, the wrong-way warnings' one heads-up. */
    @Test
    public void verificationMakesTheWrongWayChannelHeadsUp() throws Exception {
        MainActivity activity = AppHost.launch();
        LicenseManager licence = (LicenseManager) ((AppComponent) ((Application) activity.getApplication()).component).get(LicenseManager.class);
        activity.findViewById(R.id.ar_button).performClick();
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.ec_code)).setText("AB-12 34");
        activity.findViewById(R.id.ec_button).performClick();
        // This is the same wait as in the first test, without the extra pause, so the channel is
        // read as soon as ready turns true.
        for (int i = 0; i < 1500 && !licence.ready; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for a channel never created, so if the channel is
        // missing this line throws NullPointerException instead of failing the assert.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("wrong_way_driver").getImportance());
    }

    /**
     * Looks through the activity's currently shown fragments, as AppHost lists them, for one of
     * the given type.
     */
    private static boolean shown(MainActivity activity, Class<?> type) {
        return AppHost.contains(AppHost.shownFragments(activity.getSupportFragmentManager()), type);
    }
}
