package ndrive;

/** Hears the download status of the queue entry now played (UpdateTask kind 0). */
public interface DownloadStatusListener {
    void notifyDownloadStatus(int trackId, int status);
}
