package ndrive;

/**
 * A value that may be absent: of(null) gives NoDestination.INSTANCE, anything else a Deferred2
 * holding it.
 */
public class Deferred2 {
    final Object value;

    Deferred2(Object value) {
        this.value = value;
    }

    public static Deferred2 of(Object value) {
        return value == null ? NoDestination.INSTANCE : new Deferred2(value);
    }

    /** The held value, or null when absent. */
    public final Object getValue() {
        return value;
    }

    /** The held value, or null when absent (MapPresenterFunction's name for getValue). */
    public final Object getOrNull() {
        return value;
    }
}
