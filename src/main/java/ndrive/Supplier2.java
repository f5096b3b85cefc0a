package ndrive;

/** The test of a filtering step: whether a value passes on. */
public interface Supplier2 {
    boolean test(Object value);
}
