// Stand-in for Remote Config's update exception: a failed auto-fetch of a config update.
package ndrive;

public class ConfigUpdateException extends Exception {
    public ConfigUpdateException(String message, Throwable cause) {
        super(message, cause);
    }
}
