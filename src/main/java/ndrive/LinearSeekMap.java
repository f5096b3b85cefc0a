/*
 * Seek map that turns a time into a byte position by linear interpolation across the data range,
 * as if the bytes were spread evenly over the duration; it reports itself as seekable.
 */
package ndrive;

public final class LinearSeekMap implements SeekMap {
    public final SeekSource source;

    public LinearSeekMap(SeekSource seekSource) {
        this.source = seekSource;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * Example: at 48,000 ticks per second, 5,000,000 us is 240,000 ticks. With 480,000 duration
     * ticks over bytes 1,000 to 1,001,000, that gives 1,000 + 500,000 - 30,000 = 471,000, and both
     * seek points use it.
     */
    @Override
    public final SeekPoints getSeekPoints(long j) {
        SeekSource seekSource = this.source;
        long scaledTime = ((TimeBase) seekSource.timeBase).ticksPerSecond * j / 1000000L;
        long j6 = seekSource.dataEnd;
        long j2 = seekSource.dataStart;
        // Linear position estimate, started 30000 bytes early and kept inside the data range
        long j5 = MediaPlayerUtil.constrainValue((((j6 - j2) * scaledTime) / seekSource.durationTicks) + j2 - 30000L, j2, j6 - 1L);
        SeekPoint seekPoint = new SeekPoint(j, j5);
        return new SeekPoints(seekPoint, seekPoint);
    }

    /**
     * 480,000 ticks at 48,000 per second gives 10,000,000 us.
     */
    @Override
    public final long getDurationUs() {
        SeekSource seekSource = this.source;
        return seekSource.durationTicks * 1000000L / ((TimeBase) seekSource.timeBase).ticksPerSecond;
    }
}
