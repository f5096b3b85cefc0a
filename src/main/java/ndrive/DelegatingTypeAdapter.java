/*
 * Message builder around the given message; it adds nothing to the MessageBuilder constructor.
 */
package ndrive;

public final class DelegatingTypeAdapter extends MessageBuilder {
    public DelegatingTypeAdapter(GeneratedMessage2 message) {
        super(message);
    }
}
