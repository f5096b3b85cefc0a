package ndrive;

/** The two routing states that carry no request: nothing asked yet, and a request starting. */
public final class RoutingStates extends RoutingState {
    public static final RoutingStates INITIAL = new RoutingStates("INITIAL");
    public static final RoutingStates PENDING = new RoutingStates("PENDING");
    public final String name;

    private RoutingStates(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
