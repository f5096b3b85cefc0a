// Stand-in for the Google Mobile Ads SDK's failure to load a remote creator.
package ndrive;

public class CreatorUnavailableException extends Exception {
    public CreatorUnavailableException(Throwable cause) {
        super(cause);
    }
}
