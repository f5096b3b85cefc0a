package ndrive;

/**
 * The offer preview being played on the details screen (null for none) and its playback state.
 */
public final class DownloadStateInfo {
    public final ContentData item;
    public final DownloadState state;

    public DownloadStateInfo(ContentData item, DownloadState state) {
        this.item = item;
        this.state = state;
    }
}
