package ndrive;

import android.content.SharedPreferences;

/**
 * A float with no default: get is null until a value is stored.
 */
public final class NumberPreference extends Preference<Float> {
    public NumberPreference(SharedPreferences preferences, PreferenceChangeListeners registry, String key) {
        super(registry, preferences, key, null);
    }

    @Override
    public final Float get() {
        return preferences.contains(key) ? preferences.getFloat(key, 0.0f) : null;
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Float value) {
        editor.putFloat(key, value);
    }
}
