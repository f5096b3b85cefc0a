package ndrive;

import java.util.Date;

import org.json.JSONObject;

/** A fetched remote configuration: its values and when it was fetched. */
public final class ConfigInfo {
    public final JSONObject values;
    public final Date fetchTime;

    public ConfigInfo(JSONObject values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
