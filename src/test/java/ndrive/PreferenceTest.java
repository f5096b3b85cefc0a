/*
 * Checks typed preference wrappers over a real Robolectric SharedPreferences file. The file's
 * change listener forwards each changed key into a PreferenceChangeListeners registry, which is
 * how an IntPreference observer hears about writes. ShadowLooper.idleMainLooper runs the queued
 * main-thread work, so change notices arrive before each assertion reads them.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Settings keep their values and tell their observers when they change. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class PreferenceTest {

    @Test
    public void storedValuesReadBackAndObserversSeeChanges() {
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        PreferenceChangeListeners registry = new PreferenceChangeListeners();
        // The registry learns of changes only through this listener, so a write made while it is
        // not registered reaches no observer.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> registry.notifyChanged(key);
        file.registerOnSharedPreferenceChangeListener(listener);

        IntPreference sessions = new IntPreference(registry, file, "sessions", 0);
        List<Object> seen = new ArrayList<>();
        // Observing emits the current value first, so seen starts with the default 0 before any
        // change.
        Disposable d = sessions.observe().subscribe(seen::add);
        sessions.set(3);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(3), sessions.get());
        sessions.reset();
        ShadowLooper.idleMainLooper();
        // After dispose, the set(5) below must not reach seen, which leaves 0, 3 and the 0 from
        // reset.
        d.dispose();
        sessions.set(5);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(0, 3, 0), seen);

        EnumPreference unit = new EnumPreference(file, registry, "unit", DistanceUnit.KM, DistanceUnit.class);
        // Writes a name that is not a DistanceUnit constant straight into the file, bypassing the
        // wrapper.
        file.edit().putString("unit", "removed_in_update").apply();
        // A stored name that matches no constant reads back as the default KM instead of failing.
        assertEquals(DistanceUnit.KM, unit.get());
        unit.set(DistanceUnit.MILES);
        assertEquals(DistanceUnit.MILES, unit.get());
        // With no default given and nothing stored under "speed", get returns null.
        assertNull(new NumberPreference(file, registry, "speed").get());
    }

    enum DistanceUnit { KM, MILES }
}
