/*
 * Maps 90 kHz timestamps to microseconds, offset so the first sample lands on a chosen start.
 * adjustTsTimestamp unwraps the counter against the last sample and passes the result to
 * adjustSampleTimestamp. That method fixes the offset on its first call and records each sample.
 * All of this shared state is guarded by the instance lock.
 */
package ndrive;

/**
 * Maps 90 kHz stream timestamps to microseconds so that the first sample lands on
 * firstSampleTimestampUs, following wrap-arounds of the 33-bit counter.
 */
public final class TimestampAdjuster implements ScrConverter {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    /**
     * 2^33, the value at which the counter wraps.
     */
    static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.lastSampleTimestampUs = TIME_UNSET;
    }

    public synchronized long getTimestampOffsetUs() {
        if (firstSampleTimestampUs == DO_NOT_OFFSET) {
            return 0;
        }
        return lastSampleTimestampUs == TIME_UNSET ? TIME_UNSET : timestampOffsetUs;
    }

    @Override
    public long convert(long scr) {
        return adjustTsTimestamp(scr);
    }

    /** Picks the wrap of pts90Khz nearest the last sample, then adjusts it as a sample time. */
    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimestampUs != TIME_UNSET) {
            long lastPts = usToPts(lastSampleTimestampUs);
            // Finds the multiple of 2^33 nearest the last sample. For example, lastPts 2^33+10
            // gives a count of 1, so the candidates are pts and pts+2^33. A pts of 5 then resolves
            // to 2^33+5.
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(ptsToUs(pts90Khz));
    }

    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastSampleTimestampUs == TIME_UNSET) {
            if (firstSampleTimestampUs != DO_NOT_OFFSET) {
                // For example, a first time of 100 with a start of 1000000 gives an offset of
                // 999900, and every later time shifts by that amount.
                timestampOffsetUs = firstSampleTimestampUs - timeUs;
            }
            // Wakes any thread that is waiting on this object for the first sample.
            notifyAll();
        }
        lastSampleTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }

    public static long ptsToUs(long pts) {
        // For example, 90000 ticks is 1000000 us; the integer division truncates any remainder.
        return (pts * 1000000L) / 90000L;
    }

    public static long usToPts(long us) {
        return (us * 90000L) / 1000000L;
    }
}
