package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class SettingsLimitFactory extends ConfigValueFactory {
    public SettingsLimitFactory(Object source) {
        super(source);
    }
}
