package ndrive;

/** The remote configuration: current is the one in force. */
public final class ConfigRepository {
    public volatile Object current;

    /** Its flags (BooleanFlags), each on or off. */
    public final java.util.Map<BooleanFlags, Boolean> flags = new java.util.concurrent.ConcurrentHashMap<>();

    public ConfigRepository(Object current) {
        this.current = current;
    }
}
