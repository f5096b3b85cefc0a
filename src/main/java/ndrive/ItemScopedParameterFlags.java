/*
 * Holds two boolean flags for item-scoped custom parameters, one for the client side and one for
 * the service side. Both are built by one FlagBuilder bound to the measurement package URI.
 */
package ndrive;

import android.net.Uri;

public final class ItemScopedParameterFlags implements MeasurementFlagSet {
    public static final BooleanFlag clientScopedFlag;
    public static final BooleanFlag serviceScopedFlag;

    static {
        Uri uri = PackageUris.forPackage("com.google.android.gms.measurement");
        FlagBuilder factory = new FlagBuilder(null, uri, "", "", true, false, true, false, null);
        // Both flags are created with true as the given value.
        clientScopedFlag = factory.createBoolean("measurement.item_scoped_custom_parameters.client", true);
        serviceScopedFlag = factory.createBoolean("measurement.item_scoped_custom_parameters.service", true);
    }
}
