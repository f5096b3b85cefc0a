// Stand-in for a generated protobuf-lite builder of the ad SDK's messages.
package ndrive;

public final class MessageFactory extends MessageBuilder {
    public MessageFactory(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
