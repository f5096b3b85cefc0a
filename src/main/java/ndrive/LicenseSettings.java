package ndrive;

/**
 * The ines. (licence) group of AppSettings; AppSettings fills every field.
 */
public final class LicenseSettings {
    public StringPreference lastDeviceInformation;
    public StringPreference token;
    public StringPreference lastLicensedBundleId;
    public StringPreference urlEndpoints;
    public StringPreference lastGpuExtension;
    public BooleanPreference shouldGuaranteeLicense;
    public BooleanPreference verifyUpdates;
    public StringPreference activationCode;

    /** The device information last registered with the backend (credentials left out). */
    public final String getSavedPayload() {
        return lastDeviceInformation.get();
    }
}
