/*
 * Keeps an enum setting in SharedPreferences as its constant's name, and reads it back by matching
 * that name against enumClass's constants. A missing key reads as defaultValue, and so does a
 * stored name with no matching constant.
 */
package ndrive;

import android.content.SharedPreferences;

/**
 * An enum constant, stored by name; an unknown stored name reads as the default.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EnumPreference extends Preference<Enum> {
    public final Class enumClass;

    public EnumPreference(SharedPreferences preferences, PreferenceChangeListeners registry, String key, Enum defaultValue, Class enumClass) {
        super(registry, preferences, key, defaultValue);
        this.enumClass = enumClass;
    }

    @Override
    public final Enum get() {
        String name = preferences.getString(key, null);
        if (name == null) {
            return defaultValue;
        }
        try {
            // valueOf throws IllegalArgumentException when enumClass has no constant of that name.
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Enum value) {
        editor.putString(key, value.name());
    }
}
