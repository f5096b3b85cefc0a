// Stand-in for the remote-config SDK's fetch client: only its metadata store, whose preferences hold
// the last template version read by ConfigFetchHandler.
package ndrive;

import android.content.SharedPreferences;

public final class ConfigEntries {
    public final Metadata metadata;

    public ConfigEntries(SharedPreferences preferences) {
        this.metadata = new Metadata(preferences);
    }

    public static final class Metadata {
        public final SharedPreferences preferences;

        public Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
