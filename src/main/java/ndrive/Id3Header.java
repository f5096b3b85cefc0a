package ndrive;

/** An ID3 tag's header: version, whether the tag is unsynchronized, size of its frames. */
public final class Id3Header {
    public final int majorVersion;
    public final boolean isUnsynchronized;
    public final int framesSize;

    public Id3Header(int majorVersion, boolean isUnsynchronized, int framesSize) {
        this.majorVersion = majorVersion;
        this.isUnsynchronized = isUnsynchronized;
        this.framesSize = framesSize;
    }
}
