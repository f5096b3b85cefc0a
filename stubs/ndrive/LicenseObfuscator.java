// Stand-in for the Play licensing library (not served): the obfuscator its preferences are stored
// through, keyed by package, device and salt. It stores values as they are; nothing is hidden.
package ndrive;

public final class LicenseObfuscator {
    public final String packageName;
    public final String deviceId;
    public final byte[] salt;

    public LicenseObfuscator(String packageName, String deviceId, byte[] salt) {
        this.packageName = packageName;
        this.deviceId = deviceId;
        this.salt = salt;
    }
}
