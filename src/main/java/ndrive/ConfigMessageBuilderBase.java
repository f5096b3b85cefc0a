/*
 * Passes its message straight to MessageBuilder, adding no behaviour.
 */
package ndrive;

public final class ConfigMessageBuilderBase extends MessageBuilder {
    public ConfigMessageBuilderBase(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
