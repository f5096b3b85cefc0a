package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class SettingsReaderFactory extends ConfigValueFactory {
    public SettingsReaderFactory(Object source) {
        super(source);
    }
}
