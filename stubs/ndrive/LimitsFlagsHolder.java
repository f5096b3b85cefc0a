// Stand-in for the Google Play services flag set holder (phenotype): supplies the limits flag set.
package ndrive;

public final class LimitsFlagsHolder {
    public static final InstanceProvider supplier = LimitsFlags::new;
}
