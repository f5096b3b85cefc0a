/*
 * Shared duration field whose unit is one millisecond. Both add overloads return
 * ObservableFactory.safeAdd(instant, value). The field is precise and supported, and any two
 * instances are equal and hash to 1.
 */
package ndrive;

import java.io.Serializable;

public final class MillisecondDurationField extends DurationFieldBase implements Serializable {
    public static final MillisecondDurationField INSTANCE = new MillisecondDurationField();

    @Override
    public final long add(int value, long instant) {
        return ObservableFactory.safeAdd(instant, value);
    }

    @Override
    public final long add(long instant, long value) {
        return ObservableFactory.safeAdd(instant, value);
    }

    @Override
    public final int compareTo(Object obj) {
        long unitMillis = ((DurationFieldBase) obj).getUnitMillis();
        // Orders fields by unit size. It gives 0 when the other unit is 1 ms, -1 when it is larger
        // and 1 when it is smaller; a field with a 1000 ms unit gives -1.
        return 1 == unitMillis ? 0 : 1 < unitMillis ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any instance counts as equal, which matches the constant hashCode.
        if (obj instanceof MillisecondDurationField) {
            ((MillisecondDurationField) obj).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final DurationFieldType getType() {
        return DurationFieldType.MILLIS;
    }

    @Override
    public final long getUnitMillis() {
        return 1;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }
}
