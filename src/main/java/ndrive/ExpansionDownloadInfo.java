package ndrive;

/**
 * One expansion file in the downloads database: its name, size, bytes fetched so far and status
 * (HTTP-like: 200 done, 0 not started).
 */
public final class ExpansionDownloadInfo {
    public String fileName;
    public long totalBytes;
    public long currentBytes;
    public int status;
}
