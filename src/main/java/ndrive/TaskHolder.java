package ndrive;

/** Holds the subject a received broadcast signals (LambdaDispatcher kind 6: each intent pushes a bare event into task). */
public final class TaskHolder {
    public final Subscriber task;

    public TaskHolder(Subscriber task) {
        this.task = task;
    }
}
