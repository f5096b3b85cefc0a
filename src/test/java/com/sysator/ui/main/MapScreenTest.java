package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;

import java.util.List;

import ndrive.Blocking;
import ndrive.CameraAttributes;
import ndrive.ConfigParser;
import ndrive.FragmentManagerWrapper;
import ndrive.GeoPoint;
import ndrive.MapViewerPresenter;
import ndrive.ServicesHolder;
import ndrive.TransportMode;
import ndrive.ThemeUtils;
import ndrive.TransitionMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/** The map screen shows its map viewer parts (dashboard, compass) from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MapScreenTest {
    static MapViewerFragment openMap(MainActivity activity) {
        // As the program opens the map when a flow ends (ActionConsumer2): over every other screen.
        ((FragmentManagerWrapper) activity.navigator.fragmentManager).showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
            if (fragment instanceof MapViewerFragment) {
                return (MapViewerFragment) fragment;
            }
        }
        return null;
    }

    /** The engine map's camera as the app asks for it. */
    static CameraAttributes camera(MapViewerFragment map) {
        return (CameraAttributes) Blocking.awaitValue(((MapViewerPresenter) map.getPresenter()).map.getCameraAttributes().toObservable());
    }

    private static MotionEvent twoFingers(long down, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void mapScreenShowsDashboardAndCompass() throws Exception {
        MainActivity activity = AppHost.launch();
        MapViewerFragment map = openMap(activity);
        List<Fragment> shown = AppHost.shownFragments(activity.getSupportFragmentManager());
        assertTrue(AppHost.contains(shown, MapViewerFragment.class));
        assertTrue(AppHost.contains(shown, DashboardFragment.class));
        assertTrue(AppHost.contains(shown, CompassPresenter.class));
        // The screen's own request reaches the engine map: not away (the dashboard closed), the plain transport mode.
        ndrive.MapPresenter engineMap = ((MapViewerPresenter) map.getPresenter()).map;
        for (int i = 0; i < 500 && (engineMap.layers.getValue() == null || ((ServicesHolder) engineMap.layers.getValue()).active == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, ((ServicesHolder) engineMap.layers.getValue()).active);
        assertEquals(TransportMode.DEFAULT, ((ServicesHolder) engineMap.layers.getValue()).transportMode);
    }

    /** The map opens locked on the position: a GPS fix brings its camera there, and opens the dashboard asked for before it. */
    @Test
    public void gpsFixCentresTheMap() throws Exception {
        MapViewerFragment map = openMap(AppHost.launch());
        map.dashboardBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!((MapViewerPresenter) map.getPresenter()).dashboard().isEnabled());
        Location paris = new Location(LocationManager.GPS_PROVIDER);
        paris.setLatitude(48.8566);
        paris.setLongitude(2.3522);
        paris.setTime(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(paris);
        GeoPoint at = null;
        for (int i = 0; i < 1500 && (at == null || Math.abs(at.latitude - 48.8566) > 1e-3); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            at = (GeoPoint) camera(map).position;
        }
        assertEquals(48.8566, at.latitude, 1e-3);
        assertEquals(2.3522, at.longitude, 1e-3);
        assertTrue(camera(map).zoom.level > 10);
        assertTrue(((MapViewerPresenter) map.getPresenter()).dashboard().isEnabled());
        DashboardFragment dashboard = (DashboardFragment) map.getChildFragmentManager().findFragmentById(R.id.dashboard_place_holder);
        for (int i = 0; i < 1500 && dashboard.speedometerPlaceholder.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, dashboard.dashboardComponents.getVisibility());
        assertEquals(View.VISIBLE, dashboard.speedometerPlaceholder.getVisibility());
        // Back closes the dashboard and leaves the map shown.
        map.getActivity().onKeyUp(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(((MapViewerPresenter) map.getPresenter()).dashboard().isEnabled());
        assertTrue(AppHost.contains(AppHost.shownFragments(map.getActivity().getSupportFragmentManager()), MapViewerFragment.class));
    }

    /** A two-finger turn on the map turns it; the compass turns it back north up. */
    @Test
    public void twoFingerTurnThenCompassTurnsTheMapNorthUp() throws Exception {
        MapViewerFragment map = openMap(AppHost.launch());
        View view = map.getView();
        long down = SystemClock.uptimeMillis();
        MotionEvent first = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 600, 0);
        view.dispatchTouchEvent(first);
        view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 600, 500, 600));
        // the second finger goes round the first by steps, a quarter turn
        for (int step = 1; step <= 10; step++) {
            double angle = Math.toRadians(9 * step);
            view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, 300, 600, 300 + (float) (200 * Math.cos(angle)), 600 + (float) (200 * Math.sin(angle))));
        }
        view.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 600, 300, 800));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 300, 600, 0));
        ShadowLooper.idleMainLooper();
        float turned = camera(map).bearing;
        assertTrue("not turned: " + turned, Math.abs(turned) > 10);

        map.compassBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0f, camera(map).bearing, 0.01f);
    }

    /** Whether the engine map's traffic layer shows, once it is set (null until then). */
    static Object trafficLayerVisible(MapViewerFragment map) {
        ConfigParser set = (ConfigParser) Blocking.awaitValue(((MapViewerPresenter) map.getPresenter()).map.nativeMap.trafficLayer.observeMaybe("Get").toObservable());
        return set.getMap().getBooleanOrNull("visible");
    }

    /** The traffic button turns the engine map's traffic layer on, and again off; its tint follows. */
    @Test
    public void trafficButtonTurnsTheTrafficLayerOnAndOff() throws Exception {
        MapViewerFragment map = openMap(AppHost.launch());
        for (Boolean shown : new Boolean[]{Boolean.TRUE, Boolean.FALSE}) {
            map.trafficLayerBtn.performClick();
            int tint = ThemeUtils.resolveColor(map.requireContext(), shown ? R.attr.traffic_icon_enabled_color : R.attr.traffic_icon_disabled_color);
            PorterDuffColorFilter tinted = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
            // The tint follows the layer's state from another thread, so both are awaited.
            Object visible = null;
            for (int i = 0; i < 1500 && !(shown.equals(visible) && tinted.equals(map.trafficLayerBtn.getIconView().getColorFilter())); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                visible = trafficLayerVisible(map);
            }
            assertEquals(shown, visible);
            assertEquals(tinted, map.trafficLayerBtn.getIconView().getColorFilter());
        }
    }

    /** The store lists a map with an update waiting (Spain, in the store stand-in's catalogue): the map screen's updates dot shows. */
    @Test
    public void updatesDotShowsAStoreUpdate() throws Exception {
        MapViewerFragment map = openMap(AppHost.launch());
        for (int i = 0; i < 1500 && map.updatesNotification.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, map.updatesNotification.getVisibility());
    }
}
