package ndrive;

/**
 * A map download's state as the downloader reports it beside its request: a status code (1 no
 * network, 2 failed, 3 not enough storage) and the bytes done so far.
 */
public final class MapDownloadState {
    public final int status;
    public final long bytes;

    public MapDownloadState(int status, long bytes) {
        this.status = status;
        this.bytes = bytes;
    }
}
