package ndrive;

/** The engine event types whose subscriptions UsageCounter counts; none is named by the code yet. */
public enum UsageKind {
}
