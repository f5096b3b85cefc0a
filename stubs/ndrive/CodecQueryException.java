// Stand-in for the media player library's codec lookup failure (not served here).
package ndrive;

public class CodecQueryException extends Exception {
    public CodecQueryException(Throwable cause) {
        super(cause);
    }
}
