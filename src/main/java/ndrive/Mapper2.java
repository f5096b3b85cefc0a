package ndrive;

/** Combines the latest values of several streams, given in source order, into one value. */
public interface Mapper2 {
    Object call(Object[] values);
}
