package ndrive;

/** Start-flow event carrying the engine's version code and the callback told of the version state. */
public interface VersionedState extends Marker5 {
    long getVersionCode();

    Invoker getState();

    void setState(Invoker newState);
}
