// Stand-in for the image-loading library's load failure.
package ndrive;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
