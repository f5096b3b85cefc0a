package ndrive;

import android.net.Uri;

public final class ItemScopedParameterFlags implements MeasurementFlags {
    public static final ConfigFlag clientScopedFlag;
    public static final ConfigFlag serviceScopedFlag;

    static {
        Uri uri = ConfigUris.forPackage("com.google.android.gms.measurement");
        // Both flags come from one factory bound to the measurement package URI. Each is created
        // with true as its value argument.
        ConfigFlagFactory factory = new ConfigFlagFactory(null, uri, "", "", true, false, true, false, null);
        clientScopedFlag = factory.createBoolean("measurement.item_scoped_custom_parameters.client", true);
        serviceScopedFlag = factory.createBoolean("measurement.item_scoped_custom_parameters.service", true);
    }
}
