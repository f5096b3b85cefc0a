/*
 * PeriodId wrapper whose constructors forward to PeriodId's. withKey always builds a new instance,
 * copied from this when periodUid already equals the key, and otherwise from a PeriodId with the
 * key swapped in and every other field kept.
 */
package ndrive;

public final class TimedValue2 extends PeriodId {

    public TimedValue2(Object obj) {
        super(-1L, obj);
    }

    public final TimedValue2 withKey(Object obj) {
        return new TimedValue2(this.periodUid.equals(obj) ? this : new PeriodId(obj, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex));
    }

    public TimedValue2(Object obj, long j, int i) {
        super(obj, -1, -1, j, i);
    }

    public TimedValue2(long j, Object obj) {
        super(j, obj);
    }

    public TimedValue2(Object obj, int i, int i2, long j, int i3) {
        super(obj, i, i2, j, i3);
    }

    public TimedValue2(PeriodId periodId) {
        super(periodId);
    }
}
