package ndrive;

import org.json.JSONObject;

/** An ad's configuration: the ad it belongs to and the JSON it was configured with. */
public final class AdConfiguration {
    public final Object adDescriptor;
    public final JSONObject json;

    public AdConfiguration(Object adDescriptor, JSONObject json) {
        this.adDescriptor = adDescriptor;
        this.json = json;
    }
}
