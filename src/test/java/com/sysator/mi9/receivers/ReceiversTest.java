/*
 * Delivers intents to each receiver class by explicit component and waits for effects that
 * background threads produce. The tests cover four paths. The onboard provider's set-up fills
 * AppContextHolder.context. A map broadcast's location result reaches the location service's last
 * fix. A route broadcast sends a TokenCommand on to NavBroadcastReceiver. A search broadcast's
 * token becomes the event dispatcher's token. All four share await, so each result is read only
 * after main-looper work has run.
 */
package com.sysator.mi9.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.kartatech.karta.gps.fr.AppHost;
import com.sysator.mi9.routing.commands.model.TokenCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ndrive.AppComponent;
import ndrive.AppContextHolder;
import ndrive.AppInitializer;
import ndrive.LocationFix;
import ndrive.LocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The broadcast receivers and set-up providers, each reached through its Android entry. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ReceiversTest {

    /** Idles the main looper until the value shows up (work runs on background threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 1500 passes with a 10 ms sleep, about fifteen seconds plus looper time, returning
        // the first non-null value.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            T got = value.get();
            if (got != null) {
                return got;
            }
            Thread.sleep(10);
        }
        // A timeout yields null, so the caller's next dereference or comparison fails.
        return null;
    }

    private static Intent to(Class<?> receiver, String action) {
        // setClassName makes the intent explicit, so only that receiver class gets it, whatever
        // the action string is.
        return new Intent(action).setClassName(RuntimeEnvironment.getApplication(), receiver.getName());
    }

    @Test
    public void providerStartsTheAppSetUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so the awaited context can only come from the provider set up on the next line.
        AppContextHolder.context = null;
        // Creates the provider under the given authority and runs its onCreate.
        Robolectric.setupContentProvider(OnboardProvider.class, "com.kartatech.karta.gps.fr.onboard");
        assertEquals(app.getPackageName(), await(() -> AppContextHolder.context).getPackageName());
    }

    @Test
    public void mapBroadcastHandsOnlyActiveLocationUpdatesToTheAppsLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's location service: from its creation on, the map broadcasts' fixes reach it.
        LocationService location = (LocationService) ((AppComponent) ((com.sysator.app.Application) app).component).get(LocationService.class);
        // This fix is sent under the action "other" and carries only a latitude.
        Location ignored = new Location("gps");
        ignored.setLatitude(1.5);
        Location active = new Location("gps");
        // 38.75 and -9.25 are exact in binary floating point, so the float comparisons below can
        // use a delta of 0.
        active.setLatitude(38.75);
        active.setLongitude(-9.25);
        // The extra key is the one under which Play services location results are read from an
        // intent.
        app.sendBroadcast(to(MapBroadcastReceiver.class, "other")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", new LocationResult(Collections.singletonList(ignored))));
        app.sendBroadcast(to(MapBroadcastReceiver.class, "active")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", new LocationResult(Collections.singletonList(active))));
        // Waits until the service holds a fix, then requires it to be the one sent under "active".
        LocationFix fix = await(() -> location.lastFix);
        assertEquals(38.75f, fix.latitude, 0f);
        assertEquals(-9.25f, fix.longitude, 0f);
    }

    @Test
    public void routeBroadcastSendsTheTokenOnToTheNavigationReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the onboard provider's set-up before the route broadcast is sent.
        Robolectric.setupContentProvider(OnboardProvider.class, "com.kartatech.karta.gps.fr.onboard");
        app.sendBroadcast(to(RouteBroadcastReceiver.class, "route"));
        Intent sent = await(() -> {
            // The token goes out from a background thread while this one reads the sent intents.
            List<Intent> broadcasts;
            try {
                // The copy can throw while another thread appends an intent. Returning null makes
                // await try again on its next pass.
                broadcasts = new ArrayList<>(Shadows.shadowOf(app).getBroadcastIntents());
            } catch (ConcurrentModificationException e) {
                return null;
            }
            for (Intent intent : broadcasts) {
                // Implicit intents have no component, so only an explicit send to
                // NavBroadcastReceiver matches.
                if (intent.getComponent() != null && NavBroadcastReceiver.class.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            return null;
        });
        // The command travels as a parcelable under the "background" extra.
        assertTrue(sent.getParcelableExtra("background") instanceof TokenCommand);
    }

    @Test
    public void searchBroadcastRunsItsCommandOnTheRouteFinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.install(app);
        // The receiver reads the TokenCommand from the same "background" extra that the route path
        // sends.
        app.sendBroadcast(to(SearchBroadcastReceiver.class, "search").putExtra("background", new TokenCommand("t-1")));
        assertEquals("t-1", await(() -> {
            try {
                // runBlocking runs the suspend getToken on this thread and returns its value. A
                // null result lets await keep polling until "t-1" appears.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> AppInitializer.INSTANCE.getEventDispatcher().getToken(app, (Continuation) continuation));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which a Supplier cannot throw, so it
                // is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        }));
    }
}
