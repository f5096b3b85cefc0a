// Stand-in for the Play expansion-file downloader library (not served): one file's download. The
// download server can't be reached from here, so the run leaves the file as it is.
package ndrive;

public final class DownloadThread {
    public final ExpansionDownloadInfo info;
    public final DownloaderService service;
    public final DownloaderService.Notification notification;

    public DownloadThread(ExpansionDownloadInfo info, DownloaderService service, DownloaderService.Notification notification) {
        this.info = info;
        this.service = service;
        this.notification = notification;
    }

    public void runDownload() {
    }
}
