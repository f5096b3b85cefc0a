/*
 * Implementers get the bound service's messenger for sending to it, plus each status code and
 * progress report the service sends.
 */
package ndrive;

import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

/**
 * Receives the expansion-file download service's messages.
 */
public interface DownloaderClient {
    void onServiceConnected(Messenger remote);

    void onServiceStatus(int status);

    void onDownloadProgress(DownloadProgressInfo progress);
}
