// Stand-in for the date-time library's time zone base (the copy's own base is not in the first
// commit): a zone by id, its offsets from UTC at an instant, and conversions between UTC and local
// instants through them.
package ndrive;

public abstract class TimeZoneBase {
    public final String id;

    protected TimeZoneBase(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    public abstract String getNameKey(long instant);

    public abstract int getOffset(long instant);

    public abstract int getStandardOffset(long instant);

    public abstract boolean isFixed();

    /** The offset in force at a local instant: the offset at the UTC instant it stands for. */
    public int getOffsetFromLocal(long instantLocal) {
        return getOffset(instantLocal - getOffset(instantLocal));
    }

    public long convertUTCToLocal(long instantUTC) {
        return instantUTC + getOffset(instantUTC);
    }

    public long convertLocalToUTC(long instantLocal) {
        return instantLocal - getOffsetFromLocal(instantLocal);
    }

    @Override
    public String toString() {
        return id;
    }
}
