// Stand-in for the generated builder of ProtoMessage6 (the crypto library's key format message).
package ndrive;

public final class ProtoMessage6Builder extends MessageBuilder {
    public ProtoMessage6Builder(GeneratedMessage2 message) {
        super(message);
    }
}
