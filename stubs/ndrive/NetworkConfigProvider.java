// Stand-in for the ads SDK's dependency graph (ads are not served here): a module holding the ad's network
// configuration JSON.
package ndrive;

import org.json.JSONObject;

public class NetworkConfigProvider {
    public Module module;

    public static class Module {
        public JSONObject json;
    }
}
