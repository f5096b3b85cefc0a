// Stand-in for the generated protobuf-lite builder of IntTripleMessage.
package ndrive;

public final class IntTripleMessageBuilder extends MessageBuilder {
    public IntTripleMessageBuilder(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
