package ndrive;

import org.json.JSONObject;

/** What an ad shown reports to its listeners: its ad unit and its data. */
public final class AdPayload {
    public final String adUnitId;
    public final JSONObject data;

    public AdPayload(String adUnitId, JSONObject data) {
        this.adUnitId = adUnitId;
        this.data = data;
    }
}
