// Stand-in for the Google Mobile Ads SDK's channel to an ad's script: an event by name, with its
// parameters.
package ndrive;

import java.util.Map;

public interface EventChannel {
    void send(String event, Map params);
}
