package ndrive;

import android.net.Uri;

public final class AnalyticsFlags implements ServiceUpdateFlags {
    public static final MeasurementFlag updateWithAnalyticsFix;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        // Boolean measurement flag, false unless the service overrides it.
        updateWithAnalyticsFix = new MeasurementFlagFactory(null, uri, "", "", true, false, true, false, null).createBoolean("measurement.collection.service.update_with_analytics_fix", false);
    }
}
