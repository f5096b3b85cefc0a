package ndrive;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of strings; built without a registry, so observe emits only the current value.
 */
public final class StringSetPreference extends Preference<Set<String>> {
    public StringSetPreference(SharedPreferences preferences, String key) {
        super(null, preferences, key, Collections.<String>emptySet());
    }

    @Override
    public final Set<String> get() {
        // A copy: the set SharedPreferences returns must not be changed.
        return new HashSet<>(preferences.getStringSet(key, defaultValue));
    }

    @Override
    protected final void write(SharedPreferences.Editor editor, Set<String> value) {
        editor.putStringSet(key, value);
    }
}
