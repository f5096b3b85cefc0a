/*
 * Serves flag values from an override Bundle, a JSON configuration or SharedPreferences. Each read
 * first waits for the load signal, then returns the flag's default while the store is not ready,
 * and otherwise picks the source by the flag's source number. The JSON object is reloaded whenever
 * the "flag_configuration" preference changes, since the store listens to preference changes.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlagStore implements SharedPreferences.OnSharedPreferenceChangeListener
{
    // The ads code's flag store; its signal sources read flags through `reader`.
    public static final FlagStore instance = new FlagStore();
    public final FlagStore reader = this;
    public final Object lock;
    public final ConditionVariable loaded;
    public volatile boolean ready;
    public volatile boolean initialized;
    public SharedPreferences prefs;
    public Bundle overrides;
    public JSONObject json;
    public Context context;
    
    public FlagStore() {
        this.lock = new Object();
        this.loaded = new ConditionVariable();
        this.ready = false;
        this.initialized = false;
        this.prefs = null;
        this.overrides = new Bundle();
        this.json = new JSONObject();
    }
    
    public final Object readFlag(final ConfigFlag configFlag) {
        // Waits up to 5 seconds for `loaded` to open. On timeout the read still goes on if
        // initialization has happened; otherwise it fails fast with IllegalStateException.
        if (!this.loaded.block(5000L)) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    throw new IllegalStateException("Flags.initialize() was not called!");
                }
            }
        }
        // Checked once without the lock and again under it. While the store is not ready, or has
        // no preferences, every flag reads as its default.
        if (!this.ready || this.prefs == null) {
            synchronized (this.lock) {
                if (!this.ready || this.prefs == null) {
                    return configFlag.defaultValue;
                }
            }
        }
        // Source 2 reads only from the overrides Bundle. Source 1 prefers its JSON entry and falls
        // back to preferences when the name is absent. Any other source goes straight to
        // preferences.
        if (configFlag.source == 2) {
            final Bundle overrides = this.overrides;
            if (overrides == null) {
                return configFlag.defaultValue;
            }
            return configFlag.fromBundle(overrides);
        }
        else {
            if (configFlag.source == 1 && this.json.has(configFlag.name)) {
                return configFlag.fromJson(this.json);
            }
            // A preference read may touch disk, so the thread's StrictMode policy is widened for
            // the read and restored in finally, even if the read throws.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return configFlag.fromPreferences(this.prefs);
            }
            finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
    }
    
    public final Object get(final FlagKey flag) {
        return this.readFlag((ConfigFlag) flag);
    }

    public final void refreshJson() {
        if (this.prefs == null) {
            return;
        }
        // Does nothing until preferences exist. A string that fails to parse leaves the previous
        // JSON object in place.
        try {
            final String s = (String) CoroutineLauncher.call(new ServiceHolder2(this, 16)::getFlagConfiguration);
            this.json = new JSONObject(s);
        }
        catch (JSONException ex) {}
    }
    
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        if ("flag_configuration".equals(s)) {
            this.refreshJson();
        }
    }
}
