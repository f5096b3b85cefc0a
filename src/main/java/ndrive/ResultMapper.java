package ndrive;

/**
 * Single-method interface mapping any object to a PendingTask (the next step of a task chain), usable as a lambda.
 */
public interface ResultMapper {
    PendingTask map(Object obj);
}
