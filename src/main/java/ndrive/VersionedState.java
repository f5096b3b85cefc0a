package ndrive;

/** Start-flow event: its fixed type code and the callback told of its result. */
public interface VersionedState extends Marker5 {
    long getVersionCode();

    Invoker getState();

    void setState(Invoker newState);
}
