package ndrive;

import org.json.JSONObject;

/** Settings read back from the settings file, as the JSON they were saved as. */
public final class StoredSettings {
    public final JSONObject json;

    public StoredSettings(JSONObject json) {
        this.json = json;
    }

    public static StoredSettings fromJson(JSONObject json) {
        return new StoredSettings(json);
    }
}
