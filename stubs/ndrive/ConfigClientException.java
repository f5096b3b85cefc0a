// Stand-in for Remote Config's client exception: a fetch that could not start (no installation id
// or token).
package ndrive;

public class ConfigClientException extends Exception {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
