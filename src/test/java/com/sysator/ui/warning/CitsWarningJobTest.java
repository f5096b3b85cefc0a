/*
 * A Robolectric test checks that an accident pushed by a local C-ITS server shows on the map
 * screen's warning overlay. The server starts before the test and stops after it. The steps run in
 * a fixed order: launch and wait for the device to register, grant location, turn the setting on
 * and show the map, feed a position, and wait for the events store to follow it. Only then is the
 * accident added, and the overlay title must turn into the accident label, after which a feedback
 * tap is recorded.
 */
package com.sysator.ui.warning;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import landeto.cits.server.CitsStandInServer;
import ndrive.ActiveEventsStore;
import ndrive.AppComponent;
import ndrive.AppSettings;
import ndrive.BooleanSetting;
import ndrive.FragmentManagerWrapper;
import ndrive.TransitionMode;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** An accident the C-ITS server pushes reaches the map screen's warning overlay, titled as one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitsWarningJobTest {
    private CitsStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new CitsStandInServer();
        server.start(CitsStandInServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 1500 rounds with a 20 ms sleep (at least 30 s), then returns a final evaluation
     * for the caller to assert.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static WarningFragment warningFragment(MainActivity activity) {
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof WarningFragment) return (WarningFragment) fragment;
        }
        return null;
    }

    @Test
    public void anAccidentFromTheCitsServerShowsInTheMapsWarningOverlay() throws Exception {
        MainActivity activity = AppHost.launch();
        // Registration happens after launch, so the test waits for exactly one device.
        assertTrue(await(() -> server.registeredDevices() == 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Outside navigation the overlay follows the wrong-way warnings setting.
        ((BooleanSetting) AppSettings.display.wrongWayWarning).setEnabled(true);
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        // Also waits for the presenter, because the feedback check reads it.
        assertTrue(await(() -> warningFragment(activity) != null && warningFragment(activity).getPresenter() != null));
        WarningFragment fragment = warningFragment(activity);
        String accident = activity.getString(R.string.warnings_accident_lbl);
        // The title must not already read as an accident, so the later match can only come from
        // the pushed event.
        assertFalse(accident.contentEquals(fragment.genericWarningContainer.warningTitle.getText()));

        // The user is 600 m from the accident.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The accident is at longitude 4.35 and the user at 4.3415: 0.0085° × 111,320 m ×
        // cos(50.83°) ≈ 0.0085 × 70,300 ≈ 598 m, the 600 m stated above.
        here.setLatitude(50.83);
        here.setLongitude(4.3415);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        // The store follows the position in cells (CitsSetupLambda kind 3).
        ActiveEventsStore store = (ActiveEventsStore) ((AppComponent) Application.currentInstance.component).get(ActiveEventsStore.class);
        // The event is added only once the store holds a non-empty list, so the device is already
        // following the cell the accident falls in.
        assertTrue(await(() -> store.mapSubject.hasValue() && !((List) store.mapSubject.getValue()).isEmpty()));
        // GeoJSON gives the point as [longitude, latitude], so this is 50.83 N, 4.35 E.
        server.addEvent(new JSONObject("{\"type\":\"Accident\",\"info\":{\"eventID\":\"accident-1\",\"version\":1,\"source\":\"operator\"},"
                + "\"geoJSON\":{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"properties\":{},"
                + "\"geometry\":{\"type\":\"Point\",\"coordinates\":[4.35,50.83]}}]}}"));
        assertTrue(await(() -> accident.contentEquals(fragment.genericWarningContainer.warningTitle.getText())));
        assertTrue(fragment.genericWarningContainer.getVisibility() == View.VISIBLE);
        // The card's feedback buttons take a tap (their tinted backgrounds are drawn first).
        fragment.genericWarningContainer.positiveFeedbackBtn.performClick();
        // The positive tap must store TRUE in the presenter's feedback map.
        assertTrue(fragment.getPresenter().feedback.containsValue(Boolean.TRUE));
    }
}
