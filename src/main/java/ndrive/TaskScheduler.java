package ndrive;

/** Runs a Task on its own terms; the handle it gives back cancels the run (TaskRunner2 dispatches through one). */
public interface TaskScheduler {
    Disposable dispatch(Task task);
}
