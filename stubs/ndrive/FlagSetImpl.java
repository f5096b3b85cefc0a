// Stand-in for the Google Play services flag set (phenotype): nothing is fetched, so each flag reads its default.
package ndrive;

public final class FlagSetImpl implements FlagSet {
    public static final AdFlag baseIntervalFlag = new AdFlag("base_interval", 0L);
    public static final AdFlag serviceUrlFlag = new AdFlag("service_url", "");
    public static final AdFlag configPathFlag = new AdFlag("config_path", "");
    public static final AdFlag maxAgeFlag = new AdFlag("max_age", 0L);
    public static final AdFlag idleTimeoutFlag = new AdFlag("idle_timeout", 0L);
    public static final AdFlag retryDelayFlag = new AdFlag("retry_delay", 0L);
}
