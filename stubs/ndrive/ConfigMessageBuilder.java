// Stand-in for the generated builder of ConfigMessage2 (the crypto library's key message).
package ndrive;

public final class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
