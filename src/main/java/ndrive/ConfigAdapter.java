/*
 * Adds nothing to MessageBuilder; it only passes the given GeneratedMessage2 to its constructor.
 */
package ndrive;

public final class ConfigAdapter extends MessageBuilder {

    public ConfigAdapter(GeneratedMessage2 configManager) {
        super(configManager);
    }
}
