package ndrive;

/**
 * A store product's pending download as the store lists it: its size in bytes. (The expansion
 * file downloader's records are ExpansionDownloadInfo.)
 */
public final class DownloadInfo {
    public final Long size;

    public DownloadInfo(Long size) {
        this.size = size;
    }
}
