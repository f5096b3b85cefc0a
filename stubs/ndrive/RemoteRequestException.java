// Stand-in for Google Play services' messenger IPC request failure (the app's copy in ndrive).
package ndrive;

public final class RemoteRequestException extends Exception {
    public RemoteRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
