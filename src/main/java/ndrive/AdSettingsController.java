/*
 * Links app foreground and background changes to an AdSessionTracker and stores session state in
 * AdPreferences. The constructor builds the tracker from the given string and preferences and
 * seeds a RequestCounter with count one and last value "0". The listener adders and the start,
 * stop, pause, resume and update calls each take one lock object, so their calls into the tracker
 * never overlap. When the app comes back to the foreground, the time since the stored background
 * time decides whether the session value is dropped to -1 or restored from preferences. When it
 * goes to the background, the time is stored and the tracker's current session value is saved.
 */
package ndrive;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.client.zzl;

import java.math.BigInteger;
import java.util.HashSet;

public final class AdSettingsController implements AppVisibilityListener {
    /**
     * Guards the listener set and the lifecycle calls into the tracker; onAppVisibilityChanged
     * does not take it.
     */
    public final Object lock = new Object();
    public final AdPreferences settings;
    public final HashSet listeners = new HashSet();
    public final HashSet pendingListeners = new HashSet();
    public final AdSessionTracker dispatcher;
    /**
     * Set to true each time the app becomes visible.
     */
    public boolean pendingUpdate = false;
    public final RequestCounter config;

    public AdSettingsController(String str, AdPreferences preferences) {
        AdSessionTracker tracker = new AdSessionTracker(str, preferences);
        this.dispatcher = tracker;
        this.settings = preferences;
        RequestCounter counter = new RequestCounter(4, (byte) 0);
        counter.count = BigInteger.ONE;
        counter.lastValue = "0";
        this.config = counter;
    }

    public final void addListener(AdSessionListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final void start() {
        synchronized (this.lock) {
            AdSessionTracker tracker = this.dispatcher;
            tracker.start();
        }
    }

    public final void stop() {
        synchronized (this.lock) {
            AdSessionTracker tracker = this.dispatcher;
            tracker.stop();
        }
    }

    /**
     * Pause and resume both only refresh the tracker.
     */
    public final void pause() {
        synchronized (this.lock) {
            AdSessionTracker tracker = this.dispatcher;
            tracker.refresh();
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            AdSessionTracker tracker = this.dispatcher;
            tracker.refresh();
        }
    }

    public final void update(zzl request, long j) {
        synchronized (this.lock) {
            AdSessionTracker tracker = this.dispatcher;
            tracker.onAdRequest(request, j);
        }
    }

    public final void addAllListeners(HashSet hashSet) {
        synchronized (this.lock) {
            this.listeners.addAll(hashSet);
        }
    }

    @Override
    public final void onAppVisibilityChanged(boolean visible) {
        // Calling getClass on the clock throws if AppServices holds none, but the time itself
        // comes from System.currentTimeMillis.
        AppServices.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (visible) {
            AdPreferences preferences = this.settings;
            // Example: backgrounded at 1000 ms and visible again at 5000 ms gives t = 4000. With a
            // sessionTimeout flag of 3000 the session value becomes -1; with 5000 the saved value
            // is restored.
            long t = currentTimeMillis - preferences.getLastBackgroundTime();
            ConfigFlag flag = Flags.sessionTimeout;
            if (t > (Long) ConfigRegistry.instance.flags.get(flag)) {
                AdSessionTracker tracker = this.dispatcher;
                tracker.sessionValue = -1;
            } else {
                AdSessionTracker tracker = this.dispatcher;
                tracker.sessionValue = this.settings.getSavedSessionValue();
            }
            this.pendingUpdate = true;
            return;
        }
        AdPreferences prefs = this.settings;
        // Preferences must finish loading before lastBackgroundTime is read or written.
        prefs.awaitLoaded();
        Object obj = prefs.lock;
        synchronized (obj) {
            // When the stored time already equals now, the write and the change notification are
            // both skipped.
            if (prefs.lastBackgroundTime != currentTimeMillis) {
                prefs.lastBackgroundTime = currentTimeMillis;
                SharedPreferences.Editor editor = prefs.editor;
                // With no editor only the in-memory field changes, but listeners are still
                // notified.
                if (editor != null) {
                    editor.putLong("app_last_background_time_ms", currentTimeMillis);
                    prefs.editor.apply();
                }
                prefs.notifyChanged();
            }
        }
        // Runs after the background time is stored, so a later foreground event within the timeout
        // reads this value back.
        AdPreferences target = this.settings;
        AdSessionTracker tracker = this.dispatcher;
        target.saveSessionValue(tracker.sessionValue);
    }
}
