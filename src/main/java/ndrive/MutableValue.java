package ndrive;

/**
 * A settable value whose current value is read, such as a power save flag.
 */
public interface MutableValue {
    Object getValue();
}
