package ndrive;

/** A file packed in an epa voice archive: its name, and where it lies in the archive (offset, length). */
public final class EpaItem {
    public final String name;
    public final long offset;
    public final long length;

    public EpaItem(String name, long offset, long length) {
        this.name = name;
        this.offset = offset;
        this.length = length;
    }
}
