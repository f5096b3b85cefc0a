/*
 * Declares four boolean measurement flags, read through a FlagBuilder bound to the measurement
 * package's URI, with defaults of true for preview mode and service and false for signal and
 * upload queue.
 */
package ndrive;

import android.net.Uri;

public final class SgtmFlags implements SgtmFlagSet
{
    public static final BooleanFlag sgtmPreviewModeEnabled;
    public static final BooleanFlag sgtmServiceEnabled;
    public static final BooleanFlag sgtmSignalEnabled;
    public static final BooleanFlag sgtmUploadQueueEnabled;
    
    static {
        final Uri forPackage = PackageUris.forPackage("com.google.android.gms.measurement");
        final FlagBuilder flagBuilder = new FlagBuilder(null, forPackage, "", "", true, false, true, false, null);
        sgtmSignalEnabled = flagBuilder.booleanFlag("measurement.sgtm.google_signal.enable", false);
        sgtmPreviewModeEnabled = flagBuilder.booleanFlag("measurement.sgtm.preview_mode_enabled", true);
        sgtmServiceEnabled = flagBuilder.booleanFlag("measurement.sgtm.service", true);
        sgtmUploadQueueEnabled = flagBuilder.booleanFlag("measurement.sgtm.upload_queue", false);
        // Registers a long flag with default 0; the returned flag is not stored in a field.
        flagBuilder.longFlag(0L, "measurement.id.sgtm");
    }
}
