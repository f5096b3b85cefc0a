// Stand-in for the media player library's seek point: a time in microseconds and the byte
// position to read from for it.
package ndrive;

public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
