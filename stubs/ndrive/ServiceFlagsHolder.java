// Stand-in for the Google Play services flag set holder (phenotype): supplies the service flag set.
package ndrive;

public final class ServiceFlagsHolder {
    public static final InstanceProvider supplier = ServiceFlags::new;
}
