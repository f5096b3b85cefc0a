/*
 * Defines a single static BooleanFlag, built for the com.google.android.gms.measurement package,
 * whose default value is true.
 */
package ndrive;

public final class MeasurementFlags2 implements FlagSource {
    public static final BooleanFlag measurementFlags = new FlagBuilder(null, PackageUris.forPackage("com.google.android.gms.measurement"), "", "", true, false, true, false, null).setDefault("measurement.fix_engagement_on_reset_analytics_data", true);
}
