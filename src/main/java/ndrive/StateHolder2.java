package ndrive;

/**
 * A request's successful outcome, carrying the state it produced.
 */
public final class StateHolder2 extends RequestResult {
    public final Object state;

    public StateHolder2(Object state) {
        super("SUCCESS");
        this.state = state;
    }
}
