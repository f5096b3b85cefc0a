// Stand-in for Firebase Messaging's internals (outside SDK): its queue of strings kept in shared
// preferences under one key, items joined with a separator.
package ndrive;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferencesQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque queue = new ArrayDeque();

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
