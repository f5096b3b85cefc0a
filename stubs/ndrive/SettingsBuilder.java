// Stand-in for the generated builder of SettingsProto (the crypto library's key message).
package ndrive;

public final class SettingsBuilder extends MessageBuilder {
    public SettingsBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
