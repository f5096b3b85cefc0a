package ndrive;

/**
 * A byte string kept as segments: segments holds each segment's bytes, directory first the end
 * offset of each segment in the string (ascending), then each segment's start position in its
 * array (BranchUtils.binarySearchIndex finds a segment by offset).
 */
public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
