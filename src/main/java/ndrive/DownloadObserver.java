package ndrive;

/** Told each state of the app update download as MapDownloader reports it. */
public interface DownloadObserver {
    void onDownloadState(DownloadProgress progress);
}
