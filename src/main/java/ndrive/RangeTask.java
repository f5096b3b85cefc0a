package ndrive;

/**
 * A seek by binary search over a stream's bytes: the timestamp converter, the seeker that reads
 * a timestamp near a byte position (Schedulable.schedule), the stream's duration, the time and
 * byte positions the search is bounded by, and the byte range below which it stops narrowing.
 */
public class RangeTask {
    public final MultiProtocolHandler timestampConverter;
    public final Schedulable timestampSeeker;
    public final long durationUs;
    public final long ceilingTimePosition;
    public final long ceilingBytePosition;
    public final int minimumSearchRange;

    public RangeTask(MultiProtocolHandler timestampConverter, Schedulable timestampSeeker, long durationUs,
                     long ceilingTimePosition, long ceilingBytePosition, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.minimumSearchRange = minimumSearchRange;
    }
}
