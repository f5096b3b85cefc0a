/*
 * Seek map built from paired tables of positions and times in milliseconds, which interpolate
 * searches with a floor binary search and so must be sorted ascending. A position is mapped to a
 * time, and a requested time is mapped back to a position, with linear interpolation between the
 * two nearest entries.
 */
package ndrive;

import android.util.Pair;

public final class TimedSeekMap implements TimeSource2 {
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public TimedSeekMap(long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // When durationUs equals this sentinel, the duration comes from the last time entry,
        // converted to microseconds.
        if (durationUs == -9223372036854775807L) {
            durationUs = Util.msToUs(timesMs[timesMs.length - 1]);
        }
        this.durationUs = durationUs;
    }

    public static Pair<Long, Long> interpolate(long value, long[] from, long[] to) {
        double d;
        int i = ArraySearch.binarySearchFloor(from, value, true);
        long fromStart = from[i];
        long toStart = to[i];
        i++;
        // Past the last entry there is nothing to interpolate, so the last pair is returned and
        // the from value is snapped to that entry.
        if (i == from.length) {
            return Pair.create(Long.valueOf(fromStart), Long.valueOf(toStart));
        }
        long fromEnd = from[i];
        // Equal neighbouring entries give a fraction of 0 instead of dividing by zero.
        if (fromEnd == fromStart) {
            d = 0.0d;
        } else {
            d = ((double) value - fromStart) / ((double) (fromEnd - fromStart));
        }
        // For example, from {0, 100}, to {0, 1000} and value 40 give a fraction of 0.4 and the
        // result (40, 400).
        return Pair.create(Long.valueOf(value), Long.valueOf((((long) (d * ((double) (to[i] - toStart)))) + toStart)));
    }

    @Override
    public final long now() {
        return -1;
    }

    @Override
    public final long toMonotonic(long position) {
        return Util.msToUs(TimedSeekMap.interpolate(position, this.positions, this.timesMs).second.longValue());
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoint(long timeUs) {
        // timeUs is clamped to the range 0 to durationUs and converted to milliseconds before the
        // time-to-position lookup; the matched time is converted back to microseconds, and both
        // seek points are the same.
        Pair pair = TimedSeekMap.interpolate(Util.usToMs(Math.max(0, Math.min(timeUs, this.durationUs))), this.timesMs, this.positions);
        SeekPosition seekPosition = new SeekPosition(Util.msToUs(((Long) pair.first).longValue()), ((Long) pair.second).longValue());
        return new SeekPointPair(seekPosition, seekPosition);
    }
}
