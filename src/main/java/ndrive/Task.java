package ndrive;

/** A unit of work that is run by calling execute (RunnableTask2 runs one; TaskRunner2 is one). */
public interface Task {
    void execute();
}
