package ndrive;

/**
 * A queue of non-null values: offer adds at the tail, poll takes from the head or returns null when
 * empty.
 */
public interface Queue2 {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
