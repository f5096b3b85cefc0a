// Stand-in for an outside analytics SDK's event record: a name and its JSON payload.
package ndrive;

import org.json.JSONObject;

public class EventData {
    public final String name;
    public final JSONObject payload;

    public EventData(String name, JSONObject payload) {
        this.name = name;
        this.payload = payload;
    }
}
