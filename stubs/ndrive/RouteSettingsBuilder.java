// Stand-in for the generated builder of RouteSettings (the crypto library's MAC key message).
package ndrive;

public final class RouteSettingsBuilder extends MessageBuilder {
    public RouteSettingsBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
