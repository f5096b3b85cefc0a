package ndrive;

/** A value that stands for "nothing yet" where a stream or a field needs an item. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
