/*
 * MessageBuilder subclass that just passes the given message to its superclass constructor.
 */
package ndrive;

public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(GeneratedMessage2 message) {
        super(message);
    }
}
