package ndrive;

/**
 * Single-method interface mapping any object to a PendingTask (the next step of a task chain), usable as a lambda.
 */
public interface ResultMapper {
    /** A lookup task's signal, as a future (AsyncSignalMappers'). */
    com.google.common.util.concurrent.AsyncFunction INSTANCE = AsyncSignalMappers.resultMapper;

    PendingTask map(Object obj);
}
