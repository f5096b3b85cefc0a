// Stand-in for the date-time library's base duration field (a unit of time that adds to instants),
// compared by unit length.
package ndrive;

public abstract class DurationFieldBase implements Comparable {
    public abstract long add(int value, long instant);

    public abstract long add(long instant, long value);

    public abstract DurationFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
