/*
 * Defines a single boolean measurement flag, built once in the static initializer against the
 * measurement package URI, with a default value of false.
 */
package ndrive;

import android.net.Uri;

public final class AnalyticsFlags implements MeasurementFlagSet {
    public static final BooleanFlag updateWithAnalyticsFix;

    static {
        Uri uri = PackageUris.forPackage("com.google.android.gms.measurement");
        updateWithAnalyticsFix = new FlagBuilder(null, uri, "", "", true, false, true, false, null).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
