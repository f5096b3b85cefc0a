// Stand-in for the crash-report SDK's (Firebase Crashlytics) loaded binary image entry.
package ndrive;

public final class CrashBinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public CrashBinaryImage(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
