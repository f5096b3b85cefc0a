// Stand-in for the crash reporter's (Crashlytics) operating-system record of a crash report, which
// ServiceRegistry.build() makes: platform, whether the device is rooted, OS version and build version.
package ndrive;

public final class OsInfo {
    public final int platform;
    public final boolean jailbroken;
    public final String version;
    public final String buildVersion;

    public OsInfo(int platform, boolean jailbroken, String version, String buildVersion) {
        this.platform = platform;
        this.jailbroken = jailbroken;
        this.version = version;
        this.buildVersion = buildVersion;
    }
}
