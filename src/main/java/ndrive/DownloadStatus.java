package ndrive;

/** Download state of a product: progress 0..1, or failed. */
public final class DownloadStatus {
    public final float progress;
    public final boolean failed;

    public DownloadStatus(float progress, boolean failed) {
        this.progress = progress;
        this.failed = failed;
    }
}
