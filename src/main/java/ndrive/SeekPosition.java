package ndrive;

/**
 * A place in a media stream: the time in microseconds and the byte position there. A reader may
 * move position (a seek asked of the extractor).
 */
public final class SeekPosition {
    public final long timeUs;
    public long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
