package ndrive;

/** Whether a download fits in the free space: the download's size and the total space it needs. */
public final class StorageCheck {
    public final boolean hasSpace;
    public final long downloadSize;
    public final long totalSize;

    public StorageCheck(boolean hasSpace, long downloadSize, long totalSize) {
        this.hasSpace = hasSpace;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }
}
