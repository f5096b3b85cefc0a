package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the crash-reporting settings from their JSON form.
 */
public interface SettingsParser {
    RemoteSettings parseSettings(StubServiceAdapter timeProvider, JSONObject json) throws JSONException;
}
