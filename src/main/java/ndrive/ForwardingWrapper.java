package ndrive;

/**
 * Adds nothing to MessageBuilder; it only builds from the message.
 */
public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(LiteMessage message) {
        super(message);
    }
}
