package com.kartatech.karta.gps.fr;

import android.os.Looper;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Each test's app starts in a new process, where the earlier test's app is gone. Robolectric keeps
 * one JVM: the earlier app's background threads still post to the main looper after its test ended
 * (main-thread scheduler tasks on its views), and Robolectric runs those posts while it sets up the
 * next app, before that app exists. Before the set-up, drop what the earlier app left on the main
 * looper. Registered in META-INF/services.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() != null) { // none yet before the first test
            ShadowPausedLooper.resetLoopers();
        }
    }
}
