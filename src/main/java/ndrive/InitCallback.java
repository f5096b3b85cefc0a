package ndrive;

/**
 * What a speech engine is handed to initialise (SpeechEngine.initialize): each engine, ready,
 * adds one to counter under the state lock; the one that brings it to the plan's engine count
 * tells done.
 */
public final class InitCallback {
    public final Object counter;
    public final Object state;
    public final Object plan;
    public final Object done;

    public InitCallback(Object counter, Object state, Object plan, Object done) {
        this.counter = counter;
        this.state = state;
        this.plan = plan;
        this.done = done;
    }
}
