package ndrive;

/**
 * A handler a job runs on cancelling or on completion, with the cause (kotlinx's job node, internal
 * in the served kotlinx-coroutines): it knows the job it was handed to.
 */
public abstract class JobHandlerNode implements Invoker {
    public SessionHandle job;

    public abstract void onCancelled(Throwable throwable);
}
