// Stand-in for Okio's timeout of a source (ByteSource): none by default.
package ndrive;

public class IoTimeout {
    public static final IoTimeout NONE = new IoTimeout();
}
