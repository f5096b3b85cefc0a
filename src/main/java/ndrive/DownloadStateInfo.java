package ndrive;

/**
 * The offer preview being played on the details screen (null for none) and its playback state.
 */
public final class DownloadStateInfo {
    public final PreviewItem item;
    public final DownloadState state;

    public DownloadStateInfo(PreviewItem item, DownloadState state) {
        this.item = item;
        this.state = state;
    }
}
