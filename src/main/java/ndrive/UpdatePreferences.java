package ndrive;

import com.sysator.persistence.PreferencesBuilder;

/** The ids of the product updates the user was last told about (comma-joined), kept in a preference; "" when none. */
public final class UpdatePreferences {
    public final ConfigSource updateIds;

    public UpdatePreferences(PreferencesBuilder prefs) {
        this.updateIds = new ConfigSource(prefs.stringPreference("store.update_ids", ""));
    }

    public final void saveUpdateIds(String ids) {
        updateIds.set(ids);
    }
}
