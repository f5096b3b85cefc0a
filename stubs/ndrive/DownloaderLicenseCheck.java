// Stand-in for the expansion-file downloader's Play licence check (LVL, not served here). The
// licence server stand-in always refuses, so the download is told it failed unlicensed (state 15)
// and no file location is ever handed out.
package ndrive;

import android.app.PendingIntent;
import android.content.Context;

public final class DownloaderLicenseCheck implements Runnable {
    /** The downloader's "failed: unlicensed" download state. */
    public static final int STATE_FAILED_UNLICENSED = 15;

    public final DownloaderService service;
    public final Context context;
    public final PendingIntent clientIntent;

    public DownloaderLicenseCheck(DownloaderService service, Context context, PendingIntent clientIntent) {
        this.service = service;
        this.context = context;
        this.clientIntent = clientIntent;
    }

    @Override
    public void run() {
        DownloaderService.setRunning(false);
        service.notification.onDownloadStateChanged(STATE_FAILED_UNLICENSED);
    }
}
