package ndrive;

/**
 * A subscriber that can refuse a value: tryOnNext answers whether it took it.
 */
public interface ParallelSource extends Subscriber {
    boolean tryOnNext(Object value);
}
