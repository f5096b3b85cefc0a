package ndrive;

/** A request to download an app update, checked against the free storage first. */
public final class DownloadRequest {
    public final ApkInfo item;

    public DownloadRequest(ApkInfo item) {
        this.item = item;
    }
}
