package ndrive;

/** refCount as ObserverNode, over a SecondaryNode; its connections are ObserveOnTask kind 1. */
public final class SecondaryOwner extends ObserverNode {
    public SecondaryOwner(SecondaryNode source) {
        super(source);
    }

    @Override
    ObserveOnTask newConnection() {
        return new ObserveOnTask(this, 1);
    }

    /** Ends the connection task stands for (ObserveOnTask kind 1 runs it as drain for kind 0). */
    public final void schedule(ObserveOnTask task) {
        drain(task);
    }
}
