package ndrive;

/** Settings the map applies as they change: stateSource holds a Boolean the map is told of. */
public final class ServiceContainer {
    public final ConfigSource stateSource;

    public ServiceContainer(ConfigSource stateSource) {
        this.stateSource = stateSource;
    }
}
