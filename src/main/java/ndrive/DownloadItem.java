package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadUrl;

/**
 * One file of a download batch: the licensed file, the URL it is fetched from (null when none
 * could be made) and its path among the app's data.
 */
public final class DownloadItem {
    public final DownloadUrl file;
    public final String url;
    public final String path;

    public DownloadItem(DownloadUrl file, String url, String path) {
        this.file = file;
        this.url = url;
        this.path = path;
    }
}
