/*
 * Represents a time zone with one unchanging wall offset and one standard offset. Every offset
 * query returns a stored field whatever the instant, and UTC and local conversions shift by the
 * wall offset alone. Equality and hashing use the id and the two offsets.
 */
package ndrive;

public final class FixedTimeZone extends TimeZoneBase {
    public FixedTimeZone(String id, String nameKey, int offset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.wallOffset = offset;
        this.standardOffset = standardOffset;
    }

    public final String nameKey;
    public final int wallOffset;
    public final int standardOffset;

    /**
     * The name key is not compared, so two zones that differ only in nameKey are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if ((o instanceof FixedTimeZone) == false) {
            return false;
        }
        FixedTimeZone other = (FixedTimeZone) o;
        return id.equals(other.id) && standardOffset == other.standardOffset && wallOffset == other.wallOffset;
    }

    @Override
    public final int getOffsetFromLocal(long instantLocal) {
        return wallOffset;
    }

    @Override
    public final int getOffset(long instant) {
        return wallOffset;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return standardOffset;
    }

    /**
     * The offset is added in the unit of the instant, so a wallOffset of 3600000 maps UTC instant
     * 0 to local 3600000.
     */
    @Override
    public final long convertUTCToLocal(long instantUTC) {
        return instantUTC + wallOffset;
    }

    /**
     * This is the inverse of convertUTCToLocal. Local 3600000 with that same offset gives back 0.
     */
    @Override
    public final long convertLocalToUTC(long instantUTC) {
        return instantUTC - wallOffset;
    }

    @Override
    public final String getNameKey(long instant) {
        return nameKey;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    /**
     * It hashes the same three fields that equals compares, so equal zones get equal hashes.
     */
    @Override
    public final int hashCode() {
        return id.hashCode() + standardOffset * 37 + wallOffset * 31;
    }
}
