package ndrive;

/**
 * An app update to download: where to fetch the APK, its size in bytes (0 when not known), the
 * file name it is saved under in its download folder and the path it is moved to once complete.
 */
public final class ApkInfo extends FileMove {
    public final String url;
    public final long size;

    public ApkInfo(String url, long size, String fileName, String path) {
        super(fileName, path);
        this.url = url;
        this.size = size;
    }
}
