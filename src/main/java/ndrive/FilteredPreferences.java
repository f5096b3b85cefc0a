package ndrive;

import android.content.SharedPreferences;

import java.util.List;

/**
 * The settings file's entries under the listed keys only (ServiceHolder2 kind 4 over the user's
 * settings): the registry and the preferences they are kept in, and the keys they may have.
 */
public final class FilteredPreferences {
    public final PreferenceChangeListeners registry;
    public final SharedPreferences preferences;
    public final List keys;

    public FilteredPreferences(PreferenceChangeListeners registry, SharedPreferences preferences, List keys) {
        this.registry = registry;
        this.preferences = preferences;
        this.keys = keys;
    }
}
