package ndrive;

/**
 * Holds the current connector search settings as a stream that replays the latest to new
 * subscribers.
 */
public final class ConnectorSearchHolder {
    public final StateSubject configSubject;

    public ConnectorSearchHolder(StateSubject configSubject) {
        this.configSubject = configSubject;
    }
}
