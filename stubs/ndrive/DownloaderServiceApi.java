// Stand-in for the Play expansion-file downloader library (not served): the calls a client's
// messenger hands to the download service (MultiTypeHandler kind 2).
package ndrive;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

public interface DownloaderServiceApi {
    void requestAbortDownload();

    void requestPauseDownload();

    void setDownloadFlags(int flags);

    void requestContinueDownload();

    void requestDownloadStatus();

    void onClientUpdated(Messenger clientMessenger);

    void updateProgress(DownloadProgressInfo progress);

    void requestUpdate();
}
