// Stand-in for the Google Play services flag set (phenotype) of limits: nothing is fetched, so each flag reads its default.
package ndrive;

public final class LimitsFlags {
    public static final AdFlag countThreshold = new AdFlag("count_threshold", 0L);
    public static final AdFlag intervalMillis = new AdFlag("interval_millis", 0L);
    public static final AdFlag delayMillis = new AdFlag("delay_millis", 0L);
    public static final AdFlag defaultCount = new AdFlag("default_count", 0L);
}
