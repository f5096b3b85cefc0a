package ndrive;

/** The kinds of traffic information the traffic connection observer keeps apart. */
public enum TrafficKind {
    FLOW,
    INCIDENTS
}
