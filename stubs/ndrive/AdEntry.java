// Stand-in for the Google Mobile Ads SDK's status entry of one mediation adapter, as the adapter
// status list serves it in JSON.
package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEntry {
    public final String name;
    public final String debugSignal;
    public final String signal;
    public final int ready;
    public final String description;
    public final int latency;
    public final boolean enabled;

    public AdEntry(String name, String debugSignal, String signal, int ready, String description, int latency, boolean enabled) {
        this.name = name;
        this.debugSignal = debugSignal;
        this.signal = signal;
        this.ready = ready;
        this.description = description;
        this.latency = latency;
        this.enabled = enabled;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("debug_signal", debugSignal);
        json.put("signal", signal);
        json.put("ready", ready);
        json.put("description", description);
        json.put("latency", latency);
        json.put("enabled", enabled);
        return json;
    }
}
