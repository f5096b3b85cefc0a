// Stand-in for the generated builder of ConfigMessage.
package ndrive;

public final class ConfigMessageProtoBuilder extends ProtoBuilder {
    public ConfigMessageProtoBuilder(DispatchingMessage message) {
        super(message);
    }
}
