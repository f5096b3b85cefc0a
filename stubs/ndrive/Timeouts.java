// Stand-in for OkHttp's internal utilities (okhttp3.internal.Util) as the app's copy of OkHttp's
// disk cache reads them: only the shared empty byte array.
package ndrive;

public final class Timeouts {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Timeouts() {
    }
}
