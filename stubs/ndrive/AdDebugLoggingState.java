// Stand-in for the Google Mobile Ads SDK's debug-logging switch (no ad SDK runs here, so debug
// logging is never turned on): whether it is on, and whether that is known to be up to date.
package ndrive;

public final class AdDebugLoggingState {
    public static final Object lock = new Object();
    public static boolean debugLoggingEnabled;
    public static boolean enablementUpToDate;

    private AdDebugLoggingState() {
    }
}
