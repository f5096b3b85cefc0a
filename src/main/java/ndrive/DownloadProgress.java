package ndrive;

/**
 * One state of the app update download: progress from 0 to 1, an error code (0 for none) and the
 * path of the downloaded APK.
 */
public final class DownloadProgress {
    public final float progress;
    public final int errorCode;
    public final String path;

    public DownloadProgress(float progress, int errorCode, String path) {
        this.progress = progress;
        this.errorCode = errorCode;
        this.path = path;
    }
}
