/*
 * An int setting under its key in shared preferences: get reads it, or the default when unset;
 * write puts it into the given editor.
 */
package ndrive;

import android.content.SharedPreferences;

public final class IntPreference extends Preference<Integer> {
    public IntPreference(PreferenceChangeListeners registry, SharedPreferences preferences, String key, int defaultValue) {
        super(registry, preferences, key, defaultValue);
    }

    @Override
    public final Integer get() {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
    }
}
