// Stand-in for the media player library's seek map: whether the media is seekable, the seek
// points for a time in microseconds, and the duration in microseconds.
package ndrive;

public interface SeekMap {
    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);

    long getDurationUs();
}
