package ndrive;

/**
 * Kind 0: the bytes a deletion freed, from the files' total size before it and the size (a Long)
 * they still take after it.
 */
public final class SizeResultMapper implements Reducer {
    public final long totalSize;
    public final int kind;

    public SizeResultMapper(long totalSize, int kind) {
        this.totalSize = totalSize;
        this.kind = kind;
    }

    @Override
    public Object apply(Object remaining) {
        return Long.valueOf(totalSize - ((Long) remaining).longValue());
    }
}
