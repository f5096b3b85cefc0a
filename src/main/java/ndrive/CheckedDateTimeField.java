/*
 * Wraps another time field so that instants passing through it are checked against the limits of a
 * BoundedChronology. Methods that only read an instant check it and then delegate to the wrapped
 * field. Methods that compute a new instant check the input, delegate, and then check the result
 * under the "resulting" label, so an out-of-range answer throws instead of being returned. The
 * three duration fields come from the caller rather than the wrapped field, and their getters
 * return them as given.
 */
package ndrive;

import java.util.Locale;

public final class CheckedDateTimeField extends DelegatedField {
    /**
     * Each input instant is passed to checkLimits with a null label, and each computed instant
     * with "resulting".
     */
    public final BoundedChronology checker;
    public final TimeSpanField durationField;
    public final TimeSpanField leapDurationField;
    public final TimeSpanField rangeDurationField;

    /**
     * Keeps the wrapped field's own field type.
     */
    public CheckedDateTimeField(BoundedChronology iChronology2, TimeField dateTimeField2, TimeSpanField iDurationField, TimeSpanField iDurationField2, TimeSpanField iDurationField3) {
        super(dateTimeField2, dateTimeField2.getFieldType());
        this.checker = iChronology2;
        this.durationField = iDurationField;
        this.leapDurationField = iDurationField2;
        this.rangeDurationField = iDurationField3;
    }

    @Override
    public final long add(int i, long j) {
        // The first check stops the wrapped field from working on an out-of-range instant. The
        // second catches a valid start pushed past a limit, such as a large amount added to an
        // instant just inside the upper bound.
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.add(i, j);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    @Override
    public final long addWrapped(long j, long j2) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.addWrapped(j, j2);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    @Override
    public final int get(long j) {
        this.checker.checkLimits(j, null);
        return this.iField.get(j);
    }

    @Override
    public final String getText(long j, Locale locale) {
        this.checker.checkLimits(j, null);
        return this.iField.getText(j, locale);
    }

    @Override
    public final String getShortText(long j, Locale locale) {
        this.checker.checkLimits(j, null);
        return this.iField.getShortText(j, locale);
    }

    @Override
    public final TimeSpanField getDurationField() {
        return this.durationField;
    }

    @Override
    public final TimeSpanField getRangeDurationField() {
        return this.rangeDurationField;
    }

    /**
     * No instant is involved, so nothing is checked.
     */
    @Override
    public final int getTextLength(Locale locale) {
        return this.iField.getTextLength(locale);
    }

    @Override
    public final TimeSpanField getLeapDurationField() {
        return this.leapDurationField;
    }

    @Override
    public final boolean isLeap(long j) {
        this.checker.checkLimits(j, null);
        return this.iField.isLeap(j);
    }

    /**
     * Rounding can move an instant that sits just inside a limit to one just outside it, so the
     * rounded value is checked as well.
     */
    @Override
    public final long roundFloor(long j) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.roundFloor(j);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    @Override
    public final long roundCeiling(long j) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.roundCeiling(j);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    @Override
    public final long roundNearest(long j) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.roundNearest(j);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    @Override
    public final long set(int i, long j) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.set(i, j);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }

    /**
     * The wrapped field parses the text, and only the two instants are checked.
     */
    @Override
    public final long set(long j, String str, Locale locale) {
        this.checker.checkLimits(j, null);
        long newInstant = this.iField.set(j, str, locale);
        this.checker.checkLimits(newInstant, "resulting");
        return newInstant;
    }
}
