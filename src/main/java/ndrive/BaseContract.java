package ndrive;

/** A queue of values a fused subscriber takes from: poll gives the next, or null when empty. */
public interface BaseContract {
    Object poll();
}
