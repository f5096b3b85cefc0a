package ndrive;

/**
 * A state holding an optional value and a flag; new alert states start with no value and the flag
 * off.
 */
public final class EmptyStateValue {
    public final Object value;
    public final boolean flag;

    public EmptyStateValue(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
