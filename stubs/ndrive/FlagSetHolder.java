// Stand-in for the Google Play services flag set holder (phenotype): supplies the flag set.
package ndrive;

public final class FlagSetHolder {
    public static final InstanceProvider supplier = FlagSetImpl::new;
}
