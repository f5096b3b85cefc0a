// Stand-in for the ads SDK's ad response read from the server's JSON, with the ad configuration it
// came with.
package ndrive;

import org.json.JSONObject;

public final class JsonAdResponse {
    public final JSONObject json;
    public final AdConfig config;

    public JsonAdResponse(JSONObject json, AdConfig config) {
        this.json = json;
        this.config = config;
    }
}
