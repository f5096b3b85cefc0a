/*
 * An immutable key for a range. It holds a start and an end, each given as a time, a Timeline, an
 * index and a TimedValue2, plus a minimum and a maximum time. equals and hashCode both cover all
 * ten fields, so two keys built from the same values behave as one in hash-based collections.
 */
package ndrive;

import java.util.Arrays;

public final class RangeKey {
    public final int endIndex;
    public final long endTime;
    public final Timeline endRef;
    public final TimedValue2 endRegion;
    public final long maxTime;
    public final long minTime;
    public final int startIndex;
    public final long startTime;
    public final Timeline startRef;
    public final TimedValue2 startRegion;

    public RangeKey(long startTime, Timeline startRef, int startIndex, TimedValue2 startRegion, long endTime, Timeline endRef, int endIndex, TimedValue2 endRegion, long minTime, long maxTime) {
        this.startTime = startTime;
        this.startRef = startRef;
        this.startIndex = startIndex;
        this.startRegion = startRegion;
        this.endTime = endTime;
        this.endRef = endRef;
        this.endIndex = endIndex;
        this.endRegion = endRegion;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    /**
     * The six primitive fields are compared first. The four object fields are compared after them,
     * through FieldElement.objectsEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass equality rather than instanceof. Because the class is final, this rejects
        // only null and objects of other types.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RangeKey rangeKey = (RangeKey) obj;
        if (this.startTime == rangeKey.startTime && this.startIndex == rangeKey.startIndex && this.endTime == rangeKey.endTime && this.endIndex == rangeKey.endIndex && this.minTime == rangeKey.minTime && this.maxTime == rangeKey.maxTime && FieldElement.objectsEqual(this.startRef, rangeKey.startRef) && FieldElement.objectsEqual(this.startRegion, rangeKey.startRegion) && FieldElement.objectsEqual(this.endRef, rangeKey.endRef) && FieldElement.objectsEqual(this.endRegion, rangeKey.endRegion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes the same ten fields, and null object fields hash as 0. Keys equal
        // under equals get the same hash as long as objectsEqual agrees with each field's
        // hashCode.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTime), this.startRef, Integer.valueOf(this.startIndex), this.startRegion, Long.valueOf(this.endTime), this.endRef, Integer.valueOf(this.endIndex), this.endRegion, Long.valueOf(this.minTime), Long.valueOf(this.maxTime)});
    }
}
