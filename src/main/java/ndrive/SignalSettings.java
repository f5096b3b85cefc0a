package ndrive;

/**
 * The ad signals being collected: the report message builder each signal task writes into, and
 * whether they are loaded (then SignalRequester asks for none).
 */
public final class SignalSettings {
    public final MessageBuilder builder;
    public volatile boolean loaded;

    public SignalSettings(MessageBuilder builder) {
        this.builder = builder;
    }

    public boolean isLoaded() {
        return this.loaded;
    }
}
