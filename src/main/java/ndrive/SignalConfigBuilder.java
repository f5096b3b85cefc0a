/*
 * MessageBuilder subclass whose only constructor hands the given message to the base builder.
 */
package ndrive;

public final class SignalConfigBuilder extends MessageBuilder {
    public SignalConfigBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
