package ndrive;

import org.json.JSONObject;

/**
 * An ad's configuration: the ad it belongs to and the JSON it was configured with. It is the ad's
 * impression config: no ad configuration is served here, so its impressions are not reported.
 */
public final class AdConfiguration extends ImpressionConfig {
    public final Object adDescriptor;
    public final JSONObject json;

    public AdConfiguration(Object adDescriptor, JSONObject json) {
        super(false);
        this.adDescriptor = adDescriptor;
        this.json = json;
    }
}
