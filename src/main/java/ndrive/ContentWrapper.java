/*
 * MessageBuilder over a GeneratedMessage2 that adds no behaviour of its own.
 */
package ndrive;

public final class ContentWrapper extends MessageBuilder {

    public ContentWrapper(final GeneratedMessage2 message) {
        super(message);
    }
}
