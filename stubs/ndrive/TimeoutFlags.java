// Stand-in for the ads SDK's signal timeout flags: the timeout is off.
package ndrive;

public final class TimeoutFlags {
    public static final AdFlag enabled = new AdFlag("signal_timeout_enabled", Boolean.FALSE);
    public static final AdFlag millis = new AdFlag("signal_timeout_ms", Long.valueOf(0L));

    private TimeoutFlags() {
    }
}
