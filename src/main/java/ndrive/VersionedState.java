package ndrive;

/** Start-flow event: its fixed type code and the callback told of its result. */
public interface VersionedState extends StartFlowEvent {
    long getVersionCode();

    Invoker getState();

    void setState(Invoker newState);
}
