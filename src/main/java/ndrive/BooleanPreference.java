/*
 * A Boolean Preference kept in SharedPreferences under key: get reads it, giving the default for a
 * missing key, and write puts it into the editor it is given.
 */
package ndrive;

import android.content.SharedPreferences;

public class BooleanPreference extends Preference<Boolean> {
    public BooleanPreference(PreferenceChangeListeners registry, SharedPreferences preferences, String key, boolean defaultValue) {
        super(registry, preferences, key, defaultValue);
    }

    @Override
    public final Boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
    }
}
