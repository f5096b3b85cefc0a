package ndrive;

/**
 * Function of two values: the combiner of combineLatest and the accumulator of scan.
 */
public interface Mapper {
    Object combine(Object first, Object second);
}
