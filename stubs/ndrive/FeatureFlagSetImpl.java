// Stand-in for the Google Play services flag set (phenotype): nothing is fetched, so the flag reads its default.
package ndrive;

public final class FeatureFlagSetImpl implements FeatureFlagSet {
    public static final AdFlag enabledFlag = new AdFlag("enabled", Boolean.FALSE);
}
