/*
 * Stores a Long setting under its key. Reads use getLong with the default, and writes go through
 * the editor that Preference.set opens and applies.
 */
package ndrive;

import android.content.SharedPreferences;

/** A stored whole number (long) with its default. */
public final class PreferenceEntry extends Preference<Long> {
    public PreferenceEntry(PreferenceChangeListeners registry, SharedPreferences preferences, String key, long defaultValue) {
        super(registry, preferences, key, defaultValue);
    }

    @Override
    public final Long get() {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Long value) {
        // Unboxes value, so set(null) throws.
        editor.putLong(key, value);
    }
}
