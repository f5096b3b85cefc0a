/*
 * Seek map over chunks described by parallel arrays: byte size, byte offset, duration and start
 * time per chunk. It reports the total duration and turns a requested time into one or two
 * chunk-start seek points around it.
 */
package ndrive;

import java.util.Arrays;

public final class ChunkIndex implements SeekableStream {

    public final int[] sizes;

    public final long[] offsets;

    public final long[] durationsUs;

    public final long[] timesUs;

    public final int length;

    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int count = sizes.length;
        this.length = count;
        if (count > 0) {
            // The total is the end of the last chunk. For example, a last start of 9000000 plus a
            // duration of 1000000 gives 10000000 µs. An empty index reports 0. timesUs and
            // durationsUs must be at least as long as sizes.
            this.totalDurationUs = timesUs[count - 1] + durationsUs[count - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoint(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = ArraySearch.binarySearchFloor(timesUs, timeUs, true);
        long time = timesUs[index];
        SeekPosition position = new SeekPosition(time, this.offsets[index]);
        // Returns a single point when the found chunk starts at or after the request, or when it
        // is the last chunk. Otherwise the pair brackets the request with the next chunk. For
        // example, with times [0, 1000, 2000], a request of 1500 and found index 1, the pair is
        // 1000 and 2000.
        if (time >= timeUs || index == this.length - 1) {
            return new SeekPointPair(position, position);
        }
        int next = index + 1;
        return new SeekPointPair(position, new SeekPosition(timesUs[next], this.offsets[next]));
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
