package ndrive;

/** Download state of a media file: its local copy once fetched. */
public final class MediaInfo {
    public final String localPath;
    public final boolean downloaded;

    public MediaInfo(String localPath, boolean downloaded) {
        this.localPath = localPath;
        this.downloaded = downloaded;
    }
}
