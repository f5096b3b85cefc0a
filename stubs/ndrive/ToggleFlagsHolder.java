// Stand-in for the Google Play services flag set holder (phenotype): supplies the toggle flag set.
package ndrive;

public final class ToggleFlagsHolder {
    public static final InstanceProvider supplier = ToggleFlags::new;
}
