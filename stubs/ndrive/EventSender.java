// Stand-in for an outside analytics SDK's event sender; sends nothing.
package ndrive;

import org.json.JSONObject;

public class EventSender {
    public static EventData createEvent(String name, JSONObject payload) {
        return new EventData(name, payload);
    }

    public static void send(EventData event) {
    }
}
