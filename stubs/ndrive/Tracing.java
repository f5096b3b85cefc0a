// Stand-in for the measurement SDK's tracing hook (Google Analytics for Firebase is not on this
// machine): traces nothing.
package ndrive;

public final class Tracing {
    private Tracing() {
    }

    public static void begin() {
    }
}
