// Stand-in for the Google Play services flag set (phenotype) of toggles: nothing is fetched, so the flag reads its default.
package ndrive;

public final class ToggleFlags {
    public static final AdFlag featureEnabled = new AdFlag("feature_enabled", Boolean.FALSE);
}
