package ndrive;

/** How a file download ended. */
public enum DownloadResult {
    SUCCESS,
    UNKNOWN_ERROR
}
