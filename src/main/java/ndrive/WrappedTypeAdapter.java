/*
 * Message builder around the given message; it adds nothing to the MessageBuilder constructor.
 */
package ndrive;

public final class WrappedTypeAdapter extends MessageBuilder {
    public WrappedTypeAdapter(GeneratedMessage2 message) {
        super(message);
    }
}
