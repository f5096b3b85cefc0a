package ndrive;

/**
 * A task run for a client (ContinuationLambda kind 15): the task ends once, as any PendingTask;
 * client is the client's own stream, whose end or failure the run waits on as well.
 */
public final class ClientTask extends PendingTask {
    public final StateSubject client;

    public ClientTask(StateSubject client) {
        this.client = client;
    }
}
