// Stand-in for the generated builder of ProtoEnvelope.
package ndrive;

public final class ProtoEnvelopeBuilder extends MessageBuilder {
    public ProtoEnvelopeBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
