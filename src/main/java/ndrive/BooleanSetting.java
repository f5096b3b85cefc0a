package ndrive;

import android.content.SharedPreferences;

/**
 * An on/off setting kept in a preference (a BooleanPreference). A settings row changes it through
 * setValue: when the row bound actions to the new value (the action for on, the action for off),
 * that action applies the change; otherwise the value is stored. setEnabled and set store it
 * directly.
 */
public final class BooleanSetting extends BooleanPreference {
    public Action onEnabled;
    public Action onDisabled;

    public BooleanSetting(PreferenceChangeListeners registry, SharedPreferences preferences, String key, boolean defaultValue) {
        super(registry, preferences, key, defaultValue);
    }

    public final boolean getValue() {
        return get();
    }

    public final boolean isEnabled() {
        return get();
    }

    public final void setEnabled(boolean enabled) {
        set(enabled);
    }

    public final void setValue(boolean value) {
        Action action = value ? onEnabled : onDisabled;
        if (action != null) {
            action.run();
        } else {
            set(value);
        }
    }
}
