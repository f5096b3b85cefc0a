package ndrive;

/** The kinds of traffic information the traffic connection observer keeps apart, with their key in the engine's connections object. */
public enum TrafficKind {
    FLOW("flow"),
    INCIDENTS("incidents");

    public final String key;

    TrafficKind(String key) {
        this.key = key;
    }
}
