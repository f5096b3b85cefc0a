package ndrive;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagSet {
    public static final BooleanFlag flags;
    /** The trigger-registration retry flag's handle (outside measurement SDK; its stand-in config reads every flag as off). */
    public static final Object TRIGGER_RETRY = new Object();
    /** The remote flag ValueFetchTask reads for the app. */
    public static final Object REMOTE_FLAG = new Object();

    static {
        Uri uri = PackageUris.forPackage("com.google.android.gms.measurement");
        // Only the campaign flag's handle is kept, in flags. The other three registration results
        // are discarded.
        FlagBuilder ly = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        ly.booleanFlag("measurement.sdk.collection.enable_extend_user_property_size", true);
        ly.booleanFlag("measurement.sdk.collection.last_deep_link_referrer2", true);
        flags = ly.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        ly.longFlag(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
