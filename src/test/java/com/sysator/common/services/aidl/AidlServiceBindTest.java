package com.sysator.common.services.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.kartatech.karta.gps.fr.AppHost;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerJobTest;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BiFunction;

import ndrive.AddressText;
import ndrive.LocationFix;
import ndrive.LocationService;
import ndrive.PoiSource;
import ndrive.SearchResult2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A bound app gets the navigation interface (the AIDL flag is on in this build) and its calls
 * answer; results come back through the state provider the app registered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AidlServiceBindTest {

    @Test
    public void boundClientAsksWhetherTheAppNavigates() throws Exception {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), AidlService.class);
        AidlService service = Robolectric.buildService(AidlService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        assertEquals("com.sysator.common.services.aidl.INaviInterface", binder.getInterfaceDescriptor());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviInterface");
        // Transaction 9: is a navigation running? Not at start.
        assertTrue(binder.transact(9, data, reply, 0));
        reply.readException();
        assertEquals(0, reply.readInt());
    }

    /** After the system restarts the sticky service it delivers a null intent, which the service takes. */
    @Test
    public void restartedServiceTakesTheNullStartIntent() {
        AidlService service = Robolectric.buildService(AidlService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }

    /**
     * Registers the bound app's INaviStateProvider (transaction 4); it keeps what the reader makes
     * of each call (by its code), where that is not null.
     */
    private static <T> BlockingQueue<T> registerProvider(IBinder binder, BiFunction<Integer, Parcel, T> reader) throws RemoteException {
        BlockingQueue<T> heard = new LinkedBlockingQueue<>();
        Binder provider = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.sysator.common.services.aidl.INaviStateProvider");
                T value = reader.apply(code, data);
                if (value != null) {
                    heard.add(value);
                }
                reply.writeNoException();
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviInterface");
        data.writeStrongBinder(provider);
        binder.transact(4, data, Parcel.obtain(), 0);
        return heard;
    }

    @Test
    public void nearbyPlacesOfACategoryReachTheAppsProvider() throws Exception {
        // The app runs (its engine booted); another app binds its navigation interface.
        AppHost.launch();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), AidlService.class);
        AidlService service = Robolectric.buildService(AidlService.class, bind).create().get();
        Location lyon = new Location("gps");
        lyon.setLatitude(45.735);
        lyon.setLongitude(4.833);
        ((LocationService) service.userSession).onFix(new LocationFix(lyon));
        IBinder binder = service.onBind(bind);
        // The bound app's INaviStateProvider keeps the strings sent to it (transaction 14).
        BlockingQueue<String> heard = registerProvider(binder, (code, data) -> code == 14 ? data.readString() : null);
        // Transaction 15: the places of the app's category "fuel" around the position.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.sysator.common.services.aidl.INaviInterface");
        data.writeString("fuel");
        binder.transact(15, data, Parcel.obtain(), 0);
        String places = null;
        for (int i = 0; i < 1000 && places == null; i++) {
            ShadowLooper.idleMainLooper();
            places = heard.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(String.valueOf(places), places != null && places.contains("Station Avia Lyon Gerland"));
    }

    /** The camera-follow state reaches the provider a bound app registered once it has the camera follow. */
    @Test
    public void followingCameraStateReachesTheAppsProvider() throws Exception {
        AppHost.launch();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), AidlService.class);
        AidlService service = Robolectric.buildService(AidlService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        // The bound app's INaviStateProvider keeps the follow-camera flags sent to it (transaction 15).
        BlockingQueue<Integer> heard = registerProvider(binder, (code, data) -> code == 15 ? data.readInt() : null);
        // Calls 18 (is the following camera on?) and 11 (map state) answer; 19 has the camera follow.
        for (int code : new int[] {18, 11, 19}) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.sysator.common.services.aidl.INaviInterface");
            Parcel reply = Parcel.obtain();
            binder.transact(code, data, reply, 0);
            reply.readException();
        }
        Integer following = null;
        for (int i = 0; i < 1000 && !Integer.valueOf(1).equals(following); i++) {
            ShadowLooper.idleMainLooper();
            following = heard.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(Integer.valueOf(1), following);
        // The map-state subscription (call 11) takes the map's camera changes as the values it reads.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AidlService")) {
            assertFalse(item.msg, item.msg.contains("ClassCastException"));
        }
    }

    /**
     * Once navigation starts, the bound app's provider hears the speed (transaction 12, km/h) and
     * the instruction ahead (13): Paris to Lyon is one straight leg, so arrival at its end.
     */
    @Test
    public void navigationSendsSpeedAndInstructionToTheAppsProvider() throws Exception {
        MainActivity activity = AppHost.launch();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), AidlService.class);
        AidlService service = Robolectric.buildService(AidlService.class, bind).create().get();
        BlockingQueue<String> heard = registerProvider(service.onBind(bind),
                (code, data) -> code == 12 ? "speed " + data.readInt() : code == 13 ? data.readString() : null);
        // From Paris, the planner opens for Lyon and its navigate button is pressed.
        RoutePlannerJobTest.routeFromParis(new SearchResult2("L_lyon", PoiSource.COR3, 0, "Lyon", "Lyon", new AddressText(4.8357, 45.764), null));
        Fragment planner = null;
        for (int i = 0; i < 1500 && planner == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : AppHost.shownFragments(activity.getSupportFragmentManager())) {
                if (fragment instanceof RoutePlannerFragment && fragment.getView() != null) planner = fragment;
            }
            Thread.sleep(50);
        }
        planner.requireView().findViewById(R.id.fab).performClick();
        java.util.Set<String> got = new java.util.HashSet<>();
        for (int i = 0; i < 1000 && got.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            String message = heard.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The plain speed of the engine stand-in, 50 km/h; arrival, at the destination.
            if ("speed 50".equals(message)) got.add(message);
            if (message != null && message.contains("\"instruction\":\"ARRIVAL\"") && message.contains("\"is_destination\":true")) got.add("arrival");
        }
        assertEquals(String.valueOf(got), 2, got.size());
    }
}
