/*
 * Forwards each change of the preferences file to the builder. For a changed key, it notifies that
 * key's listeners in the registry and then records the key in builder.changes. When the file is
 * cleared, only the registry's null-key listeners are notified.
 */
package ndrive;

import android.content.SharedPreferences;

import com.sysator.persistence.PreferencesBuilder;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferencesBuilder builder;

    public PreferencesChangeListener(PreferencesBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null) {
            builder.registry.notifyChanged(key);
            builder.changes.set(key);
        } else {
            // The store was cleared: the listeners of no key (ConfigSource) read their defaults back.
            builder.registry.notifyChanged(null);
        }
    }
}
