/*
 * A string-valued Preference that is read from and written to SharedPreferences under its key.
 */
package ndrive;

import android.content.SharedPreferences;

public final class StringPreference extends Preference<String> {
    public StringPreference(PreferenceChangeListeners registry, SharedPreferences preferences, String key, String defaultValue) {
        super(registry, preferences, key, defaultValue);
    }

    @Override
    public final String get() {
        // Gives defaultValue when the key has no stored value.
        return preferences.getString(key, defaultValue);
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, String value) {
        // Only stages the value in the editor it is given.
        editor.putString(key, value);
    }
}
