// Stand-in for the Google Play services flag set (phenotype) of the service: nothing is fetched, so the flag reads its default.
package ndrive;

public final class ServiceFlags {
    public static final AdFlag serviceEnabled = new AdFlag("service_enabled", Boolean.FALSE);
}
