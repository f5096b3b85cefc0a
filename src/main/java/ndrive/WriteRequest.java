package ndrive;

import org.json.JSONObject;

/** What a WriteTask writes: the settings as JSON, read back by TaskRunner kind 5 (StoredSettings). */
public final class WriteRequest {
    public final JSONObject data;

    public WriteRequest(JSONObject data) {
        this.data = data;
    }
}
