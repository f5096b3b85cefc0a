// Stand-in for the remote-config SDK's realtime-update warning (an exception the SDK builds to
// describe a failed update); ConfigFetchHandler only builds it with its message.
package ndrive;

public final class ConfigWarning extends Exception {
    public ConfigWarning(String message) {
        super(message);
    }
}
