package ndrive;

/** The remote configuration: current is the one in force. */
public final class ConfigRepository {
    public volatile Object current;

    public ConfigRepository(Object current) {
        this.current = current;
    }
}
