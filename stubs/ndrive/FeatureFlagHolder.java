// Stand-in for the Google Play services flag set holder (phenotype): supplies the feature flag set.
package ndrive;

public final class FeatureFlagHolder {
    public static final InstanceProvider supplier = FeatureFlagSetImpl::new;
}
