/*
 * Adds nothing to ProtoBuilder; it only passes the message to the parent constructor.
 */
package ndrive;

public final class BuilderMessage extends ProtoBuilder {
    public BuilderMessage(DispatchingMessage message) {
        super(message);
    }
}
