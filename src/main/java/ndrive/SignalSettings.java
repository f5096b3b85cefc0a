package ndrive;

/**
 * The ad signals being collected: the report message builder each signal task writes into.
 */
public final class SignalSettings {
    public final MessageBuilder builder;

    public SignalSettings(MessageBuilder builder) {
        this.builder = builder;
    }
}
