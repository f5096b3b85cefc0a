// Stand-in for the trip-monitoring SDK's push registration settings (MonitorSdk, PushRegistrar): the
// registry server and the basic-auth credentials devices register with.
package ndrive;

import java.net.URI;

public final class PushRegistration {
    public final URI endpoint;
    public final String username;
    public final String password;

    public PushRegistration(URI endpoint, String username, String password) {
        this.endpoint = endpoint;
        this.username = username;
        this.password = password;
    }
}
