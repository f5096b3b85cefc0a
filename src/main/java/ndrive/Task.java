package ndrive;

/** A unit of work that is run by calling execute (RunnableTask2 runs one; TaskRunner2 is one). */
public interface Task {
    void execute();

    /** The value as a unit of work: a Task as it is, a Runnable run by execute (DelegatingSupplier2). */
    static Task wrap(Object value) {
        return value instanceof Task ? (Task) value : ((Runnable) value)::run;
    }
}
