package ndrive;

/**
 * The set of tasks a worker tracks: a task is scheduled only if add takes it (false once the set is
 * disposed), and delete drops it again without disposing it.
 */
public interface TaskContainer {
    boolean add(Disposable task);

    boolean delete(Disposable task);
}
