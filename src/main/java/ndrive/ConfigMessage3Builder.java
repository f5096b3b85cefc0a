package ndrive;

/** Builder of a ConfigMessage3 (its message's createBuilder and newBuilder hand one out). */
public final class ConfigMessage3Builder extends MessageBuilder {
    public ConfigMessage3Builder(GeneratedMessage2 message) {
        super(message);
    }
}
