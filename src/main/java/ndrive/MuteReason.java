package ndrive;

import org.json.JSONObject;

/**
 * One reason a user can give for muting a native ad, as the ad's "mute" settings list it.
 */
public final class MuteReason {
    public final JSONObject json;

    public MuteReason(JSONObject json) {
        this.json = json;
    }
}
