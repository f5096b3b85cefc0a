package ndrive;

/** A test on one value: true keeps it. */
public interface Condition {
    boolean matchesFilter(Object obj);
}
