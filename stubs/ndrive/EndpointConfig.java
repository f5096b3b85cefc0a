// Stand-in for an outside SDK's endpoint settings: the base URL NamedOption builds request URLs on.
// Nothing sets it in this build; whoever configures the SDK sets baseUrl.
package ndrive;

public final class EndpointConfig {
    public static final EndpointConfig INSTANCE = new EndpointConfig();
    public volatile String baseUrl;

    public Object getBaseUrl() {
        return baseUrl;
    }
}
