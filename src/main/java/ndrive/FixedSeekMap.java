/*
 * Gives a stream a known duration but no seeking: getSeekPoint ignores the asked time and always
 * answers the same pair, built once from time 0 and startPosition.
 */
package ndrive;

/** A stream that can't seek: every seek goes back to the start position. */
public final class FixedSeekMap implements SeekableStream {
    public final long durationUs;
    public final SeekPointPair startPoints;

    public FixedSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        // The same point fills both entries of the pair, so every seek lands at the start.
        SeekPosition start = new SeekPosition(0L, startPosition);
        this.startPoints = new SeekPointPair(start, start);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final SeekPointPair getSeekPoint(long timeUs) {
        return this.startPoints;
    }
}
